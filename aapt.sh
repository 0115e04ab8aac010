#!/bin/sh
# Run by the pom in generate-sources (argument: the build folder, target/ by default), after maven-dependency-plugin has copied every AAR to
# target/aar/. It
#  1. unpacks each AAR to target/aar/x/<group>.<artifact>-<version>/ and its classes
#     (classes.jar, libs/*.jar) into target/classes, where javac and surefire find them: Maven
#     itself puts no .aar on any class path;
#  2. compiles src/main/res, then every AAR's res/, with Debian's aapt against the API 29
#     framework-res.apk: R.java for the app and for each library package that has resources
#     (target/generated-sources/r) and the resource apk target/resources.ap_. The first -S wins
#     when two define the same resource, so the app's res/ comes first;
#  3. writes target/test-classes/com/android/tools/test_config.properties, from which
#     Robolectric takes the manifest, the resource apk and the R package.
set -eu
cd "$(dirname "$0")"
BASE=$(pwd)
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    apt-get update -q >/dev/null
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res unzip >/dev/null
  else
    echo "aapt.sh: needs Debian's aapt, android-framework-res and unzip (apt-get install ...)" >&2
    exit 1
  fi
fi

rm -rf "$T/aar/x"
mkdir -p "$T/aar/x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES="-S src/main/res"
PKGS=""
for a in "$T"/aar/*.aar; do
  d=$T/aar/x/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS${PKGS:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  fi
done

# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" ${PKGS:+--extra-packages "$PKGS"}

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.example.hmm.iaskmev2
PROPS
