/*
 * Feeds the slider one plain TextView per string in the slides array resource, so the page count
 * is that array's length.
 */
package com.tortavel.syncnotifications;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.smarteist.autoimageslider.SliderViewAdapter;

public class SliderAdapter extends SliderViewAdapter {
    String[] slides;

    public SliderAdapter(Context context) {
        slides = context.getResources().getStringArray(R.array.slides);
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        TextView slide = new TextView(parent.getContext());
        // position must be below getCount, or the array index throws.
        slide.setText(slides[position]);
        return slide;
    }

    @Override
    public int getCount() {
        return slides.length;
    }
}
