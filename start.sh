#!/bin/sh
# The start: the replacement server, the launcher activity under Robolectric, then the steps in the file given (see README).
cd "$(dirname "$0")" && mvn -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$(realpath "${1:-start/login.txt}")" ${BUILD_DIR:+-Dbuild.dir=$BUILD_DIR}
