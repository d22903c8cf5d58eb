package rosetta;

import com.airbnb.lottie.animation.LPaint;

/**
 * The paint the copied contents draw with (Lottie's paint).
 */
public class ModePaint extends LPaint {
    public ModePaint() {
    }

    public ModePaint(int flags) {
        super(flags);
    }
}
