// Stand-in for com.denzcoskun.imageslider.ImageSlider (denzcoskun ImageSlideshow, not served by any registry here).
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * A swipeable row of images loaded from URLs with Picasso, with one dot per image below them.
 * While on screen it moves on to the next image every few seconds and wraps round after the last.
 */
public class ImageSlider extends FrameLayout {

    /**
     * The view always auto-cycles every three seconds and never reads attrs, unlike the library,
     * where the iss_auto_cycle and iss_period attributes switch cycling on and set its period.
     */
    private static final long PERIOD_MS = 3000L;
    private static final int DOT_SELECTED = 0xFFFFFFFF;
    private static final int DOT_UNSELECTED = 0x88FFFFFF;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final SlideAdapter adapter = new SlideAdapter();
    private final float density;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, PERIOD_MS);
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;

        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = Math.round(8 * density);
        addView(dots, dotsParams);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /** Replaces the slides with the given ones and shows the first. */
    public void setImageList(List<SlideModel> imageList) {
        adapter.setSlides(imageList);
        pager.setCurrentItem(0, false);
        buildDots(adapter.getCount());
        showDot(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(advance);
        postDelayed(advance, PERIOD_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void buildDots(int count) {
        dots.removeAllViews();
        if (count < 2) {
            return;
        }
        int size = Math.round(8 * density);
        int gap = Math.round(4 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(gap, 0, gap, 0);
            dots.addView(dot, lp);
        }
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) dots.getChildAt(i).getBackground();
            shape.setColor(i == position ? DOT_SELECTED : DOT_UNSELECTED);
        }
    }

    /** ScaleTypes names match ImageView.ScaleType names; a slide without one is centre-cropped. */
    private static ImageView.ScaleType toImageViewScale(ScaleTypes scaleType) {
        return scaleType == null ? ImageView.ScaleType.CENTER_CROP
                : ImageView.ScaleType.valueOf(scaleType.name());
    }

    /** One ImageView page per slide; Picasso loads the URL into it when the page is created. */
    private static final class SlideAdapter extends PagerAdapter {

        private final List<SlideModel> slides = new ArrayList<>();

        void setSlides(List<SlideModel> newSlides) {
            slides.clear();
            if (newSlides != null) {
                slides.addAll(newSlides);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SlideModel slide = slides.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(toImageViewScale(slide.getScaleType()));
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Picasso refuses an empty path; such a slide stays blank.
            if (!TextUtils.isEmpty(slide.getImageUrl())) {
                // Picasso is given no placeholder or error image, so a slide stays blank while it
                // loads and if the load fails, unlike the library, which shows its iss_placeholder
                // and iss_error_image drawables in those cases.
                Picasso.get().load(slide.getImageUrl()).into(image);
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            Picasso.get().cancelRequest((ImageView) view);
            container.removeView(view);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after setImageList.
            return POSITION_NONE;
        }
    }
}
