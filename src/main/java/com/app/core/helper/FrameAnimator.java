/*
 * Plays a frame-by-frame animation on an ImageView from a typed array of drawable resource ids.
 * One shared static FrameAnimator holds the array id and frame rate, and createPlayer reads the
 * ids into a new FramePlayer. The player shows the first frame at once, then a Handler runnable
 * reposts itself every 1000/fps ms, stepping forward or backward through the ids and decoding each
 * frame into one reused Bitmap where it can. Playback ends when running is cleared, by stop or,
 * with loop set, after the end frame, or when the view has been collected; the next tick then
 * calls the listener's onEnd.
 */
package com.app.core.helper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public class FrameAnimator {

    /**
     * Shared by every caller; each getInstance call overwrites its array id and fps, so earlier
     * settings are not kept.
     */
    public static FrameAnimator instance;

    public int arrayResId;
    public int fps = 58;

    /**
     * fps must be positive: the player divides 1000 by it, so 0 throws ArithmeticException when
     * the player is built.
     */
    public static FrameAnimator getInstance(int arrayResId, int fps) {
        if (instance == null) {
            instance = new FrameAnimator();
        }
        instance.setConfig(arrayResId, fps);
        return instance;
    }

    public FramePlayer createPlayer(Context ctx, ImageView imageView) {
        int[] resourceIds = loadResourceIds(ctx, this.arrayResId);
        return new FramePlayer(imageView, resourceIds, this.fps);
    }

    public final int[] loadResourceIds(Context ctx, int arrayResId) {
        Resources res = ctx.getResources();
        TypedArray typedArray = res.obtainTypedArray(arrayResId);
        int counter = typedArray.length();
        // Entries that are not resource references come back as 0, the default passed to
        // getResourceId.
        int[] frameIds = new int[typedArray.length()];

        for (int i = 0; i < counter; ++i) {
            frameIds[i] = typedArray.getResourceId(i, 0);
        }

        typedArray.recycle();
        return frameIds;
    }

    public void setConfig(int frameResId, int fps) {
        this.arrayResId = frameResId;
        this.fps = fps;
    }

    public class FramePlayer {
        public int frameDelay;
        public SoftReference<ImageView> viewRef;
        public int[] frameIds;
        public int frameIndex;
        public Handler handler;
        public boolean running;
        public boolean scheduled;
        public boolean reverse;
        public boolean loop;
        public AnimationListener listener;
        public Bitmap reusableBitmap = null;
        public BitmapFactory.Options decodeOptions;


        /**
         * Must run on a thread with a Looper, because new Handler() binds to the current thread's
         * Looper. frameIds must hold at least one id, since the first frame is shown at once.
         * Integer delay example: fps 58 gives 1000 / 58 = 17 ms; fps 24 gives 41 ms.
         */
        public FramePlayer(ImageView imageView, int[] frameIds, int fps) {
            this.handler = new Handler();
            this.frameIds = frameIds;
            // -1 makes the first nextFrame return index 0 and the first previousFrame wrap to the
            // last index.
            this.frameIndex = -1;
            this.viewRef = new SoftReference<>(imageView);
            this.frameDelay = 1000 / fps;

            // 显示第一帧
            imageView.setImageResource(frameIds[0]);

            // If the first frame is not a BitmapDrawable, the cast throws, the exception is
            // caught, and reusableBitmap stays null, so every frame is set with setImageResource
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    // 按第一帧的尺寸创建可复用的 Bitmap，后续帧解码到其中
                    Bitmap firstBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    reusableBitmap = Bitmap.createBitmap(
                            firstBitmap.getWidth(),
                            firstBitmap.getHeight(),
                            firstBitmap.getConfig()
                    );
                    decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inBitmap = reusableBitmap;
                    decodeOptions.inMutable = true;
                    decodeOptions.inSampleSize = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Wraps around: with 3 ids, index 2 becomes 0.
         */
        public final int nextFrame() {
            frameIndex++;
            if (frameIndex >= frameIds.length) {
                frameIndex = 0;
            }
            return frameIds[frameIndex];
        }

        public final int previousFrame() {
            frameIndex--;
            if (frameIndex < 0) {
                frameIndex = (frameIds.length - 1);
            }
            return frameIds[frameIndex];
        }

        public boolean isScheduled() {
            return scheduled;
        }

        /**
         * Only one runnable ever runs per player: a second start while scheduled just resets the
         * index and running flag, and the loop already queued picks them up.
         */
        public synchronized void start() {
            // reset frame
            this.frameIndex = -1;
            this.running = true;
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // 软引用持有控件，控件可被 GC 回收，避免内存泄漏
                    ImageView view = viewRef.get();
                    if (!running || view == null) {
                        scheduled = false;
                        if (listener != null) {
                            listener.onEnd();
                        }
                        return;
                    }

                    scheduled = true;
                    // Reposting happens before the visibility check, so a hidden view keeps being
                    // polled without its frame index advancing.
                    handler.postDelayed(this, frameDelay);

                    if (view.isShown() == false) {
                        // not visible, skip drawing
                        return;
                    }
                    int resId = reverse ? previousFrame() : nextFrame();
                    if (reusableBitmap != null) {
                        Bitmap bmp = null;
                        try {
                            // 解码到可复用的 Bitmap 中
                            bmp = BitmapFactory.decodeResource(view.getResources(), resId, decodeOptions);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bmp != null) {
                            view.setImageBitmap(bmp);
                        } else {
                            // 解码失败，改用资源显示并释放复用的 Bitmap
                            view.setImageResource(resId);
                            // Once one decode fails, the reused bitmap is dropped and all later
                            // frames use setImageResource.
                            reusableBitmap.recycle();
                            reusableBitmap = null;
                        }
                    } else {
                        // drawable
                        view.setImageResource(resId);
                    }

                    // auto-stop at the last frame
                    if (loop) {
                        // Example: 3 ids going forward, index 2 gives 2 + 1 >= 3, so running is
                        // cleared and the already-posted tick calls onEnd one frame delay later.
                        if (!reverse && frameIndex + 1 >= frameIds.length) {
                            running = false;
                        }
                        if (reverse && frameIndex - 1 < 0) {
                            running = false;
                        }
                    }
                }
            };
            handler.post(runnable);
        }

        /**
         * Only clears the flag; the pending tick sees it, stops reposting and calls onEnd, so the
         * end arrives up to one frame delay later.
         */
        public synchronized void stop() {
            this.running = false;
        }
    }

    public interface AnimationListener {
        void onEnd();
    }
}
