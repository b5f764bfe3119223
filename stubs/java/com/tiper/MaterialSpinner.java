package com.tiper;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for the com.tiper MaterialSpinner library, which no registry serves: a TextInputLayout
 * whose read-only field opens a plain list dialog of the adapter's items. Picking one selects it,
 * shows its text and tells the listener. Only the members the app calls.
 */
public class MaterialSpinner extends TextInputLayout {
    private ListAdapter adapter;
    private int selection = -1;
    private OnItemSelectedListener listener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextInputEditText edit = new TextInputEditText(getContext());
        edit.setInputType(InputType.TYPE_NULL);
        edit.setFocusable(false);
        edit.setOnClickListener(v -> showList());
        addView(edit);
    }

    /** A new adapter starts with nothing selected. */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        selection = -1;
        getEditText().setText("");
    }

    /** Keeps position even when the adapter has no such item yet; selects it if it has. */
    public void setSelection(int position) {
        selection = position;
        if (adapter != null && position >= 0 && position < adapter.getCount()) select(position);
    }

    public int getSelection() {
        return selection;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showList() {
        if (adapter == null || adapter.getCount() == 0) return;
        new AlertDialog.Builder(getContext())
                .setTitle(getHint())
                .setAdapter(adapter, (dialog, which) -> select(which))
                .show();
    }

    private void select(int position) {
        selection = position;
        getEditText().setText(String.valueOf(adapter.getItem(position)));
        if (listener != null) listener.onItemSelected(this, getEditText(), position, adapter.getItemId(position));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }
}
