/*
 * Shows a list of IndexHolder items in a RecyclerView. Each row inflates
 * recyclerview_layout_durrani, its holder keeps the image view found there, and binding uses the
 * item's value as that view's background resource.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalviren.hospital_simulator_games.R;

import java.util.List;

public class PartsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so the count and bindings follow whatever this list holds; changes still
     * need a notify call to reach the view.
     */
    public List<IndexHolder> items;

    public PartsAdapter(List<IndexHolder> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns PartViewHolder.
        PartViewHolder viewHolder = (PartViewHolder) holder;
        IndexHolder item = items.get(position);
        // The drawable id is applied as the background, not as the image source.
        viewHolder.imageView.setBackgroundResource(item.value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerview_layout_durrani, parent, false);
        return new PartViewHolder(view);
    }

    public class PartViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public PartViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }
}
