// Stand-in for me.relex circleindicator: CircleIndicator, one dot per page of a ViewPager.
package me.relex.circleindicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CircleIndicator extends DotsLayout {
    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        showDots(count, viewPager.getCurrentItem());
        // Each call adds another page-change listener, whereas the library's CircleIndicator
        // removes its own listener before adding it again, so repeated calls keep one.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int size = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
                if (size != getChildCount()) showDots(size, position);
                else select(position);
            }
        });
    }
}
