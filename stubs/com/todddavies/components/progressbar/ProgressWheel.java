// Stand-in for the ProgressWheel view library.
package com.todddavies.components.progressbar;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {
	private final Paint paint = new Paint();
	private int progress;
	private String text = "";

	/**
	 * Reads none of the wheel's styled attributes, which the library uses for colours and sizes.
	 */
	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	public String getText() {
		return text;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawArc(4, 4, getWidth() - 4, getHeight() - 4, -90, progress, false, paint);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
	}
}
