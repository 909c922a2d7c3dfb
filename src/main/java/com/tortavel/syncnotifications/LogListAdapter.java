/*
 * Shows logged notifications as cards with app icon, app name, title, text and time, plus a share
 * button that sends them as plain text. Every fifth position, starting at 0, is also an ad row:
 * unless the ads_remove flag is set, binding it loads StartApp native ads into the card's linear
 * container. Both view types inflate the same card, so ad rows still show their log entry; the
 * type only decides whether the ad load starts.
 */
package com.tortavel.syncnotifications;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LogListAdapter extends RecyclerView.Adapter<LogListAdapter.LogListViewHolder>{
    List<LogListItems> listItemsList;

    public LogListAdapter(List<LogListItems> listItemsList) {
        this.listItemsList = listItemsList;
    }
    @NonNull
    @Override
    public LogListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used here; ad rows get the same card and false for the holder's unused
        // ad argument.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_list, parent, false);
        return new LogListViewHolder(v, false);
    }

    /**
     * Matches the app name in lower case to a bundled icon, e.g. "WhatsApp" becomes "whatsapp" and
     * gets R.raw.whatsapp; any unlisted name falls back to ic_syncico. AppName must be non-null or
     * toLowerCase throws.
     */
    public void setAppIcon(String AppName, ImageView imageview){
        switch (AppName.toLowerCase()){
            case "skype":
                imageview.setImageResource(R.raw.skype);
                break;
            case "discord":
                imageview.setImageResource(R.raw.discord);
                break;
            case "tiktok":
                imageview.setImageResource(R.raw.tiktok);
                break;
            case "twitter":
                imageview.setImageResource(R.raw.twitter);
                break;
            case "instagram":
                imageview.setImageResource(R.raw.instagram);
                break;
            case "twitch":
                imageview.setImageResource(R.raw.twitch);
                break;
            case "whatsapp":
                imageview.setImageResource(R.raw.whatsapp);
                break;
            case "messenger":
                imageview.setImageResource(R.raw.messenger);
                break;
            case "facebook":
                imageview.setImageResource(R.raw.facebook);
                break;
            case "message":
                imageview.setImageResource(R.raw.message);
                break;
            case "telegram":
                imageview.setImageResource(R.raw.telegram);
                break;
            case "phone":
                imageview.setImageResource(R.raw.phone);
                break;
            case "google":
                imageview.setImageResource(R.raw.google);
                break;
            case "chrome":
                imageview.setImageResource(R.raw.chrome);
                break;
            // The gmail case uses the generic mail image.
            case "gmail":
                imageview.setImageResource(R.raw.mail);
                break;
            case "youtube":
                imageview.setImageResource(R.raw.youtube);
                break;
            default:
                imageview.setImageResource(R.drawable.ic_syncico);
        }
    }
    @Override
    public void onBindViewHolder(LogListViewHolder holder, int position) {
        LogListItems currentItem = listItemsList.get(position);
        // Positions 0, 5, 10 and so on trigger the ad load; the log entry itself is still bound
        // after this block.
        if(getItemViewType(position) == 1){ //Ad Row
            // A stored 0 means ads are not removed; each bind of an ad row creates a new
            // StartAppNativeAd and starts a fresh load.
            if(SharedHelper.getInt(holder.itemView.getContext(), "ads_remove") == 0) {
                StartAppNativeAd startAppNativeAd = new StartAppNativeAd(holder.itemView.getContext());
                AdEventListener adListener = new AdEventListener() {
                    @Override
                    public void onReceiveAd(Ad arg0) {
                        ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();    // get NativeAds list
                        // Clearing first keeps ads from an earlier load into this holder from
                        // piling up; then one ads_native row is added per returned ad.
                        holder.linearLayout.removeAllViews();
                        for (NativeAdDetails ad : ads) {
                            View row = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.ads_native, null, false);
                            row.findViewById(R.id.main).setVisibility(View.VISIBLE);
                            ImageView ai = row.findViewById(R.id.ads_image);
                            TextView title = row.findViewById(R.id.title);
                            TextView desc = row.findViewById(R.id.desc);
                            ai.setImageBitmap(ad.getImageBitmap());
                            title.setText(ad.getTitle());
                            desc.setText(ad.getDescription());
                            // Registering makes the row the ad's clickable area; the install
                            // button forwards its click to the row through performClick so it gets
                            // the same registered handling.
                            ad.registerViewForInteraction(row);
                            row.findViewById(R.id.ads_install).setOnClickListener(view -> row.performClick());
                            holder.linearLayout.addView(row);
                        }
                    }

                    @Override
                    public void onFailedToReceiveAd(Ad arg0) {

                    }
                };

                startAppNativeAd.loadAd(new NativeAdPreferences(), adListener);
            }
        }
        setAppIcon(currentItem.AppName, holder.App);
        holder.itemView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, currentItem.AppName);
                // The body has four lines, app name, title, text and the time as day.month.year
                // with 24-hour clock, the same format used on the card.
                sendIntent.putExtra(Intent.EXTRA_TEXT, currentItem.AppName + "\n" + currentItem.Title + "\n" + currentItem.Text + "\n" + new SimpleDateFormat("dd.MM.yyyy HH:mm").format(currentItem.Date));

                Intent shareIntent = Intent.createChooser(sendIntent, "Share via");
                view.getContext().startActivity(shareIntent);
            }
        });
        holder.appname.setText(currentItem.AppName);
        holder.Title.setText(currentItem.Title);
        holder.Text.setText(currentItem.Text);
        holder.date.setText(new SimpleDateFormat("dd.MM.yyyy HH:mm").format(currentItem.Date));
    }

    @Override
    public int getItemCount() {
        return listItemsList.size();
    }

    /**
     * Every position divisible by 5 is an ad row: with 12 items, positions 0, 5 and 10 return 1
     * and the other nine return 0.
     */
    @Override
    public int getItemViewType(int position) {
        if(position%5 == 0)
            return 1;
        else
            return 0;
    }

    /**
     * Holds the card's views; linearLayout is the container that receives native ads on ad rows.
     */
    public class LogListViewHolder extends RecyclerView.ViewHolder{
        public TextView Title, Text, date, appname;
        public ImageView App;
        public LinearLayout linearLayout;
        public LogListViewHolder(View itemView, boolean ad) {
            super(itemView);
            Title = itemView.findViewById(R.id.title);
            App = itemView.findViewById(R.id.app);
            appname = itemView.findViewById(R.id.appname);
            Text = itemView.findViewById(R.id.text);
            date = itemView.findViewById(R.id.date);
            linearLayout = itemView.findViewById(R.id.linear);
        }
    }
}
