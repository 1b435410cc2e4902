/*
 * Supplies the three pages of the first-run guide to a ViewPager. Each page inflates the same
 * layout and only swaps its background image. Only the third page gets a click listener,
 * GuideEnterClickListener, which leaves the guide using this adapter's context and activity
 * fields.
 */
package com.mellano.stock.activity.Splash;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import mellano.crazystone.R;

public class GuidePagerAdapter extends PagerAdapter {

    /**
     * Package-visible so GuideEnterClickListener can start the next activity and finish the host.
     */
    Context context;
    Activity activity;

    public GuidePagerAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.guide_page_item, null);
        guideImage = (ImageView) layout.findViewById(R.id.image_guide_page);
        //第一个页面
        if (position == 0) {
            guideImage.setBackgroundResource(R.drawable.guide_page_1);

        //第二个页面
        } else if (position == 1) {
            guideImage.setBackgroundResource(R.drawable.guide_page_2);

        //第三个页面
        } else if (position == 2) {
            guideImage.setBackgroundResource(R.drawable.guide_page_3);
            guideImage.setOnClickListener(new GuideEnterClickListener(this));
        }
        container.addView(layout, position);
        return layout;
    }

    /**
     * Holds only the image of the most recently built page, since each instantiateItem call
     * overwrites it.
     */
    private ImageView guideImage;
}
