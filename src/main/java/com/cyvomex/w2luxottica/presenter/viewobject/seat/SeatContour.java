/*
 * Describes a named seat region by an id, a name and an integer rectangle, and lets callers test
 * whether a floating-point point lies inside that rectangle. The three outer fields are final and
 * null-checked in the constructor, while the nested Rect holds plain int fields.
 */
package com.cyvomex.w2luxottica.presenter.viewobject.seat;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class SeatContour {

    @Nonnull
    final String id;
    @Nonnull
    final String name;
    @Nonnull
    final Rect rect;

    public SeatContour(
            @Nonnull final String id,
            @Nonnull final String name,
            @Nonnull final Rect rect
    ) {
        Objects.requireNonNull(id, "id is marked @NonNull but is null");
        Objects.requireNonNull(name, "name is marked @NonNull but is null");
        Objects.requireNonNull(rect, "rect is marked @NonNull but is null");
        this.id = id;
        this.name = name;
        this.rect = rect;
    }

    // getters

    @Nonnull
    public String getId() {
        return id;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    @Nonnull
    public Rect getRect() {
        return rect;
    }

    public static final class Rect {

        /**
         * Package-private and not final, so code in this package can change the rectangle after
         * construction.
         */
        int x;
        int y;
        int width;
        int height;

        /**
         * No range check: negative width or height is stored as given.
         */
        public Rect(final int x, final int y, final int width, final int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        // getters

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        // methods

        public boolean contains(float x, float y) {
            // Both edges are inclusive, so with x=10 and width=20 the points x=10 and x=30 both
            // count as inside. The int fields are widened to float for the comparison. A negative
            // width or height makes the test false for every point.
            return this.x <= x && (this.x + width) >= x
                    && this.y <= y && (this.y + height) >= y;
        }
    }

}
