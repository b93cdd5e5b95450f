// Stand-in for the carousel layout manager: only the centring query CarouselScrollListener
// calls. It lays out no children itself (the app lays its list out with a GridLayoutManager).
package com.mig35.carousellayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // How many pixels that child's centre lies right of the centre (0 with no child).
    public int d1() {
        View child = centreChild();
        return child == null ? 0 : offset(child);
    }

    private View centreChild() {
        View best = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (best == null || Math.abs(offset(child)) < Math.abs(offset(best))) best = child;
        }
        return best;
    }

    private int offset(View child) {
        return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - getWidth() / 2;
    }
}
