/*
 * Mutable width and height pair that defaults to 1 by 1; matches uses exact float equality with no
 * tolerance, and toString prints values such as 2.0x3.0.
 */
package rosetta;

public class Size {

    private float width;
    private float height;

    public Size() {
        this(1f, 1f);
    }

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean matches(float width, float height) {
        return this.width == width && this.height == height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}
