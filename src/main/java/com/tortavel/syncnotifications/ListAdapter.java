/*
 * Binds phone entries to cardview_phones rows showing the model name and three buttons. The detail
 * button opens PhoneActivity with the entry's Model and ID. The more button opens an OptionsDia
 * dialog that is handed this adapter and so can reach Refresh. The notix button flips a per-model
 * notification flag in SharedPreferences, which getNotificationsSettings reads to pick the icon
 * when a row is bound.
 */
package com.tortavel.syncnotifications;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavel.syncnotifications.Fragments.FindMyPhone;
import com.tortavel.syncnotifications.Fragments.ListPhone;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ListViewHolder>{
    List<ListItems> listItemsList;
    FragmentManager fragmentManager;
    String android_id;
    FindMyPhone findMyPhone;
    ListPhone listPhone;
    public ListAdapter(List<ListItems> listItemsList,  FragmentManager fragmentManager, String android_id,FindMyPhone findMyPhone,  ListPhone listPhone) {
        this.listItemsList = listItemsList;
        this.fragmentManager = fragmentManager;
        this.android_id = android_id;
        this.findMyPhone = findMyPhone;
        this.listPhone = listPhone;
    }
    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_phones, parent , false);
        return new ListViewHolder(v);
    }
    /**
     * Calls onResume on both fragments directly, outside their lifecycle, so each reruns whatever
     * it does on resume.
     */
    public void Refresh(){
        listPhone.onResume();
        findMyPhone.onResume();
    }
    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        ListItems currentItem = listItemsList.get(position);
        holder.Model.setText(currentItem.Model);
        holder.itemView.findViewById(R.id.detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), PhoneActivity.class);
                intent.putExtra("Model",currentItem.Model);
                intent.putExtra("ID", currentItem.ID);
                view.getContext().startActivity(intent);
            }
        });
        holder.itemView.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new OptionsDia(currentItem.ID, android_id, ListAdapter.this).show(fragmentManager, "options");
            }
        });
        // The initial icon is set before the listener is attached; the preference key is the
        // button's tag, so notix must carry a tag or toString throws.
        getNotificationsSettings(holder.itemView.findViewById(R.id.notix), currentItem.Model);
        holder.itemView.findViewById(R.id.notix).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.Vibrated(view.getContext(), 10);
                // Settings live in a preferences file named after the model, so two phones with
                // the same model share one flag; stored 1 means off, 0 or absent means on.
                SharedPreferences sp = view.getContext().getSharedPreferences(currentItem.Model, Context.MODE_PRIVATE);
                int isNotifications = sp.getInt(view.getTag().toString(), 0);
                SharedPreferences.Editor editor = sp.edit();
                // Each click writes the opposite of what it read and shows the icon for the new
                // state: stored 0 becomes 1 with the off icon, stored 1 becomes 0 with the active
                // icon.
                if(isNotifications == 1){ //on
                    view.setBackground(view.getContext().getDrawable(R.drawable.ic_baseline_notifications_active_24));
                    editor.putInt(view.getTag().toString(),0);
                }else{//off
                    view.setBackground(view.getContext().getDrawable(R.drawable.ic_baseline_notifications_off_24));
                    editor.putInt(view.getTag().toString(),1);
                }
                editor.commit();
            }
        });
    }

    public void getNotificationsSettings(ImageButton view, String model){
        SharedPreferences sp = view.getContext().getSharedPreferences(model, Context.MODE_PRIVATE);
        int isNotifications = sp.getInt(view.getTag().toString(), 0);
        // Only the off state is drawn here; for 0 the button keeps the background from the layout.
        if(isNotifications == 1){
            view.setBackground(view.getContext().getDrawable(R.drawable.ic_baseline_notifications_off_24));
        }
    }

    @Override
    public int getItemCount() {
        return listItemsList.size();
    }
    public class ListViewHolder extends RecyclerView.ViewHolder{
        public TextView Model;
        public ListViewHolder(View itemView) {
            super(itemView);
            Model = itemView.findViewById(R.id.phonemodel);
        }
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only ever reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
