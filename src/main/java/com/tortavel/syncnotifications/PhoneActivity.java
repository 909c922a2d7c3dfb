/*
 * Shows one phone's notification log. The title comes from the Model extra, and the whole content
 * view is a RecyclerView with a LogListAdapter over SyncServer.notifications for the ID extra.
 */
package com.tortavel.syncnotifications;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PhoneActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("Model"));
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LogListAdapter(SyncServer.notifications(getIntent().getStringExtra("ID"))));
        setContentView(recyclerView);
    }
}
