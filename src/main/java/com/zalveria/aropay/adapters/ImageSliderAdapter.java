/*
 * Shows slider items as images in a RecyclerView, with Glide loading each item's link into the
 * row's image view. The inflater and context come from the parent in onCreateViewHolder. Binding
 * uses that stored context, which RecyclerView sets before any bind, because it always creates a
 * holder before binding it.
 */
package com.zalveria.aropay.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.SliderImageBinding;
import com.zalveria.aropay.model.SliderItemModel;

import java.util.List;

public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.ImageSliderViewHolder>{

    private List<SliderItemModel> sliderList;
    private LayoutInflater layoutInflater;
    /**
     * Holds only the binding of the row created most recently; each row keeps its own binding in
     * its holder.
     */
    public SliderImageBinding binding;
    Context context = null;
             public ImageSliderAdapter(List<SliderItemModel> sliderList) {
            this.sliderList = sliderList;
        }

    @Override
    public ImageSliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater==null){
            layoutInflater=LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding=DataBindingUtil.inflate(layoutInflater, R.layout.slider_image,parent,false);
        context = parent.getContext();
        return new ImageSliderViewHolder(binding);

    }
    @Override
    public void onBindViewHolder(ImageSliderViewHolder holder, int position) {
        // Glide loads the link in the background and puts the image into this row's view when it
        // is ready.
        Glide.with(context).load(sliderList.get(position).getLink()).into(holder.binding.imagelink);
    }

    @Override
    public int getItemCount() {
        if (sliderList==null){
            return 0;
        } else{
            return sliderList.size();
        }
    }


    static class ImageSliderViewHolder extends RecyclerView.ViewHolder {
        private SliderImageBinding binding;

        public ImageSliderViewHolder(SliderImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
