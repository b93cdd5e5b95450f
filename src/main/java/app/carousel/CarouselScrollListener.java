package app.carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

public class CarouselScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Starts true, is cleared as soon as a drag or settle begins, and is set again once the
     * carousel has centred its item after coming to rest.
     */
    public boolean snapEnabled = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof CarouselLayoutManager) {
            CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) layoutManager;
            // The else branch is reached only when a drag or fling has cleared the flag and the
            // carousel has now gone idle.
            if (this.snapEnabled || newState != RecyclerView.SCROLL_STATE_IDLE) {
                if (RecyclerView.SCROLL_STATE_SETTLING == newState || RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    this.snapEnabled = false;
                }
            }else{
                // Coming to rest after a drag: scroll the item nearest the centre into the centre.
                recyclerView.smoothScrollBy(carouselLayoutManager.d1(), 0);
                this.snapEnabled = true;
            }
            return;
        }

        // Any other layout manager sets the flag back to true.
        this.snapEnabled = true;

    }

}
