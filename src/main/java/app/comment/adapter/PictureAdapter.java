/*
 * Binds a list of RespPicture entries into grid cells from SquareGridItemBinding, loading each
 * cover image and picking a corner tag from the entry's kind and shape. onBindViewHolder chooses
 * among video, GIF format, zero size, tall image or other. Video and GIF covers go straight to
 * ImageLoaderHelper, while the rest go through loadImage, which waits for the view's height to ask
 * for a sized thumbnail. Taps on a cover are passed to the optional listener with the position and
 * entry.
 */
package app.comment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespPicture;
import com.norberex.basecore.image.ImageLoaderHelper;

import app.ui.binding.SquareGridItemBinding;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    /**
     * Entries shown by the adapter; may be null, in which case getItemCount reports zero rows.
     */
    public List<RespPicture> pictures;

    public OnPictureClickListener   listener;

    public PictureAdapter(List<RespPicture> pictures) {
        this.pictures = pictures;
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        RespPicture pic = pictures.get(position);
        // Video entries load the cover directly, with the tag hidden.
        if (pic.getVideo() != null) {
            // Tag visibility is set on every branch because holders are reused, and a tag left
            // visible for an earlier entry would otherwise carry over to this one.
            holder.binding.tag.setVisibility(View.GONE);
            ImageLoaderHelper.loadUrlWithPlaceholder(pic.getPic_url(), holder.binding.coverImg, 8f, null, true);
        } else if (pic.getFormat().contains("gif")) {
            holder.binding.tag.setVisibility(View.VISIBLE);
            holder.binding.tag.setText("GIF");
            ImageLoaderHelper.loadUrlWithPlaceholder(pic.getPic_url(), holder.binding.coverImg, 8f, null, true);
        } else {
            // A zero width or height would make the ratio below divide by zero, so such an image
            // loads plainly without a tag.
            if (pic.getW() == 0d || pic.getH() == 0d) {
                holder.binding.tag.setVisibility(View.GONE);
                loadImage(holder.binding.coverImg, pic.getPic_url());
            }
            else if ((pic.getW() / pic.getH()) < 0.5625) {
                holder.binding.tag.setVisibility(View.VISIBLE);
                holder.binding.tag.setText("长图");
                loadImage(holder.binding.coverImg, pic.getPic_url());
            } else {
                holder.binding.tag.setVisibility(View.GONE);
                loadImage(holder.binding.coverImg, pic.getPic_url());
            }
        }
        holder.binding.coverImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after binding still takes
                // effect.
                if (listener != null) {
                    listener.onItemClick(v, position, pic);
                }
            }
        });
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureViewHolder(SquareGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final void loadImage(ImageView imageView, String url) {
        // Deferred with post so getHeight is read on a later UI-thread turn, after layout has had
        // a chance to size the view; that height is what toThumbnailUrlSized uses to size the
        // thumbnail URL.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                String v_url = ImageLoaderHelper.toThumbnailUrlSized(url, imageView.getHeight());
                ImageLoaderHelper.loadUrlAnimated(v_url, imageView, 8f, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (pictures == null) {
            return 0;
        }
        return pictures.size();
    }

    public void setListener(OnPictureClickListener listener) {
        this.listener = listener;
    }

    public interface OnPictureClickListener {
        void onItemClick(View v, int pos, RespPicture picture);
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public SquareGridItemBinding binding;

        public PictureViewHolder(SquareGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
