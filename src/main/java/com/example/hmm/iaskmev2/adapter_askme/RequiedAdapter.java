/*
 * Shows each Requied item as a row with its Chinese title, a spinner of options and a text field,
 * and stores the user's answer in the item's up_str. Items with isAppendInputValue use the spinner
 * alone, and each pick is added to up_str. Other items offer a "其他" entry that opens the text
 * field for free input, and a stored answer is restored into the spinner or the field. The options
 * come from the item's comma-separated value string.
 */
package com.example.hmm.iaskmev2.adapter_askme;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.bean_askme.Requied;

import java.util.ArrayList;
import java.util.Arrays;

public class RequiedAdapter extends RecyclerView.Adapter<RequiedAdapter.viewHolder> {

    private ArrayList<Requied> list;
    private Context context;

    private LayoutInflater inflater;

    public RequiedAdapter(Context context, ArrayList<Requied> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_project_requied, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, int position) {
        // The watcher from the holder's previous bind is removed first, so the setText below
        // cannot write this row's text into the earlier Requied.
        final Requied requied = list.get(position);
        holder.requied_title.setText(requied.getCn());
        if (holder.textWatcher != null) {
            holder.requied_value.removeTextChangedListener(holder.textWatcher);
        }

        // Append mode: index 0 is the "请选择" placeholder and the text field is not bound to this
        // item.
        if (requied.isAppendInputValue()) {
            final ArrayList<String> spinner_list = getTrueValue(list.get(position).getValue());
            // Starts at 0 so the selection event the Spinner fires for the placeholder after
            // setAdapter is ignored, as is picking the same entry again.
            final int[] lastPick = {0};
            holder.requied_spinner.setAdapter(new RequiedSpinnerAdapter(spinner_list, context));
            holder.requied_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    if (i == lastPick[0]) {
                        return;
                    }
                    lastPick[0] = i;
                    if (i == 0) {

                        requied.setUp_str("");
                    } else {

                        // Each pick goes in front of the existing value, e.g. up_str "" then
                        // picking A gives "A;", and picking B next gives "B;A;". Picking the
                        // placeholder clears it.
                        requied.setUp_str(spinner_list.get(i) + ";" + requied.getUp_str());
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            // The hint names the forbidden text when cannotAppear is set, otherwise it marks the
            // field as required.
            holder.requied_value.setHint(TextUtils.isEmpty(requied.getCannotAppear()) ? "必填" : "您不可输入“" + requied.getCannotAppear() + "”");
            holder.requied_value.setText(requied.getUp_str());

            String value = list.get(position).getValue();
            final ArrayList<String> spinner_list = getValue(value);
            int valueId = valueId(spinner_list, requied.getUp_str());

            holder.requied_spinner.setAdapter(new RequiedSpinnerAdapter(spinner_list, context));

            // The free-text field is shown when there are no options or when the stored answer is
            // not one of them. Otherwise the spinner is set to the matching entry and the field is
            // hidden.
            if (TextUtils.isEmpty(value) || valueId == -1) {
                holder.requied_value.setVisibility(View.VISIBLE);

            } else {
                holder.requied_value.setVisibility(View.GONE);
                holder.requied_spinner.setSelection((valueId == -1) ? 0 : valueId);
            }
            holder.requied_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    // Index 0 is "其他": it only shows the field and leaves up_str as typed. Any
                    // other entry stores that option's text.
                    if (i == 0) {
                        holder.requied_value.setVisibility(View.VISIBLE);

                    } else {
                        holder.requied_value.setVisibility(View.GONE);
                        requied.setUp_str(spinner_list.get(i));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    requied.setUp_str(s.toString());
                }
            };
            // Attached after setText above, so restoring the stored answer does not pass back
            // through this watcher. The reference is kept in the holder for removal on the next
            // bind.
            holder.requied_value.addTextChangedListener(holder.textWatcher);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        public TextView requied_title;
        public Spinner requied_spinner;
        public EditText requied_value;
        /**
         * The watcher currently attached to requied_value, kept so the next bind can detach it.
         */
        public TextWatcher textWatcher;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            requied_title = itemView.findViewById(R.id.requied_title);
            requied_spinner = itemView.findViewById(R.id.requied_spinner);
            requied_value = itemView.findViewById(R.id.requied_value);
        }
    }


    /**
     * Puts "其他" at index 0 ahead of the options, e.g. "a,b" gives [其他, a, b]; an empty value gives
     * only [其他].
     */
    private ArrayList<String> getValue(String value) {
        ArrayList<String> arraylist = new ArrayList<>();
        arraylist.add("其他");
        if (TextUtils.isEmpty(value)) {
            return arraylist;
        } else {
            String[] split = value.split(",");
            arraylist.addAll(Arrays.asList(split));
            return arraylist;
        }
    }


    /**
     * Index of the first exact match; -1 when the value is empty or not in the list.
     */
    private int valueId(ArrayList<String> spinner_list, String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }

        for (int i = 0; i < spinner_list.size(); i++) {
            if (value.equals(spinner_list.get(i))) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Like getValue but with the "请选择" placeholder at index 0, e.g. "a,b" gives [请选择, a, b].
     */
    private ArrayList<String> getTrueValue(String value) {
        ArrayList<String> spinner_list = new ArrayList<>();
        spinner_list.add("请选择");

        if (TextUtils.isEmpty(value)) {
            return spinner_list;
        } else {
            String[] split = value.split(",");
            for (int i = 0; i < split.length; i++) {
                spinner_list.add(split[i]);
            }
            return spinner_list;
        }
    }
}
