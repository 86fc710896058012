package com.valbelix.barcode_reader.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview).
 * <p>
 * Supports scaling and mirroring of the graphics relative the camera's preview properties.  The
 * idea is that detection items are expressed in terms of a preview size, but need to be scaled up
 * to the full view size, and also mirrored in the case of the front-facing camera.</p>
 * <p>
 * Associated {@link Graphic} items should use {@link Graphic#translateX(float)} to convert a
 * horizontal preview coordinate to the view coordinate system.</p>
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View
{
    /**
     * Guards previewWidth, previewHeight, facing and graphics; onDraw holds it while it updates
     * the scale factors and draws.
     */
    public final Object lock = new Object();
    public int previewWidth;
    /**
     * Stays 1.0 until onDraw runs with a nonzero preview size, and only onDraw changes it.
     */
    public float widthScaleFactor = 1.0f;
    public int previewHeight;
    public float heightScaleFactor = 1.0f;
    public int facing = 0;

    public Set<T> graphics = new HashSet<>();

    //	Base class for a custom graphics object to be rendered within the graphic overlay.
//	Subclass this and implement the Graphic#draw(Canvas) method to define the graphics element.
    public static abstract class Graphic
    {
        public GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay)
        {
            this.overlay = overlay;
        }

//		Draw the graphic on the supplied canvas.
//		Params: canvas - drawing to this canvas

        public abstract void draw(Canvas canvas);

//		Adjusts the x coordinate from the preview's coordinate system to the view coordinate system,
//		mirroring it horizontally when facing is 1.
//		Params: x - x coordinate in the preview coordinate system
//		Returns: x coordinate in the view coordinate system

        public float translateX(float x)
        {
            if (overlay.facing == 1)
            {
                // Mirrored case: with a view 1080 wide, a scale of 1.5 and x = 100, this gives
                // 1080 - 150 = 930.
                return overlay.getWidth() - x * overlay.widthScaleFactor;
            }
            else return x * overlay.widthScaleFactor;
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    //	Sets the camera attributes for size and facing direction, which informs how to transform image coordinates later.
    public void setCameraInfo(int previewWidth, int previewHeight, int facing)
    {
        synchronized (lock)
        {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        // postInvalidate may be called off the UI thread. The redraw recomputes the scale factors
        // from the new preview size.
        postInvalidate();
    }

//	Returns a copy of the list of graphics
    public List<T> getGraphics()
    {
        synchronized (lock)
        {
            // Callers get a snapshot they can iterate without holding the lock; its order follows
            // the HashSet and is not fixed.
            return new Vector<T>(graphics);
        }
    }

    //	Returns the height Scale Factor
    public float getHeightScaleFactor()
    {
        // Read without the lock; the value is whatever the last onDraw computed.
        return heightScaleFactor;
    }

    //	Returns the width Scale Factor
    public float getWidthScaleFactor()
    {
        return widthScaleFactor;
    }

//	Draws the overlay with its associated graphic objects.

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        synchronized (lock)
        {
            // With a zero preview size the division is skipped and the previous factors are kept.
            if ((previewWidth != 0) && (previewHeight != 0))
            {
                // For example, a canvas 1080 wide over a 720 wide preview gives 1.5.
                widthScaleFactor = (float) canvas.getWidth() / (float) previewWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) previewHeight;
            }

            for (Graphic graphic : graphics)
            {
                graphic.draw(canvas);
            }
        }
    }
}
