// Stand-in for the slider library (not served here): the adapter that SliderView pages through.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages come from an abstract getView here, not through the library's view holders.
 */
public abstract class SliderViewAdapter extends PagerAdapter {
    public abstract View getView(ViewGroup parent, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
