/*
 * Shows a one-item menu dialog for a paired phone. Choosing unpair tells SyncServer to unpair that
 * phone from this device and then asks the given ListAdapter to refresh.
 */
package com.tortavel.syncnotifications;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class OptionsDia extends DialogFragment {
    String ID, android_id;
    ListAdapter listAdapter;

    public OptionsDia(String ID, String android_id, ListAdapter listAdapter) {
        this.ID = ID;
        this.android_id = android_id;
        this.listAdapter = listAdapter;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[]{getString(R.string.unpair)}, (dialog, which) -> {
                    // The listener ignores which, since unpair is the only item.
                    SyncServer.unpair(android_id, ID);
                    listAdapter.Refresh();
                })
                .create();
    }
}
