/*
 * Holds an image view with its label, size and selection flag, built through the nested Builder.
 * Setters chain on the builder, build passes the builder to the constructor, and the constructor
 * copies the four values through the static read helpers. Builder fields that are never set arrive
 * as null or zero, and selected always starts false.
 */
package app.text;

import android.widget.ImageView;

public class ImageItem {

    public String label;
    public ImageView image;
    public boolean selected;
    public int width;
    public int height;

    /**
     * Values are copied at construction, so later builder setters do not change items already
     * built; the ImageView is the same object the builder holds.
     */
    public ImageItem(Builder builder) {
        label = Builder.readLabel(builder);
        image = Builder.readImage(builder);
        selected = false;

        width = Builder.readWidth(builder);
        height = Builder.readHeight(builder);
    }

    public ImageView getImage() {
        return image;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setHighlighted(boolean highlighted) {

    }


    public static class Builder {

        public String label;
        public ImageView image;
        public int width;
        public int height;

        public static int readWidth(Builder builder) {
            return builder.width;
        }

        public static int readHeight(Builder builder) {
            return builder.height;
        }

        public static String readLabel(Builder builder) {
            return builder.label;
        }

        public static ImageView readImage(Builder builder) {
            return builder.image;
        }


        /**
         * Each call makes a new item from the builder's current values, so one builder can produce
         * several items.
         */
        public ImageItem build() {
            return new ImageItem(this);
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setImage(ImageView image) {
            this.image = image;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }
    }
}
