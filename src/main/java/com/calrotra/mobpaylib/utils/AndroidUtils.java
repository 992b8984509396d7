package com.calrotra.mobpaylib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Android Utilities
 * The android utilies hold various methods
 * Utilities used for manipulation in this SDK
 */
public class AndroidUtils {
	/**
	 * Animates a view to set the desired visibility
	 * And the desired destination alpha value
	 *
	 * @param view         the view to animate
	 * @param visibility   the visibility to set to the given {@link View}
	 * @param visibleAlpha the destination alpha to animate to
	 * @param duration     the duration of the animation
	 */
	public static void animateView(final View view, final int visibility, float visibleAlpha, int duration) {

		// When showing, the view starts fully transparent so the fade-in begins from alpha 0; when
		// hiding, it keeps its current alpha and fades to 0.
		boolean toVisible = visibility == View.VISIBLE;
		if (toVisible) {
			view.setAlpha(0);
		}
		// Made visible first in both cases, so a fade-out is actually seen before the target
		// visibility is applied.
		view.setVisibility(View.VISIBLE);

		view.bringToFront();
		view.animate()
				.setDuration(duration)
				.alpha(toVisible ? visibleAlpha : 0)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(final Animator animation) {
						// The requested visibility is applied only after the fade ends, so
						// INVISIBLE or GONE takes effect at alpha 0.
						view.setVisibility(visibility);
					}
				});
	}
}
