/*
 * Immutable carrier for the fields ProductInfoCreator reads from a Parcel: a string, a byte array,
 * five arrays of byte arrays and an int array. The constructor keeps the arrays as passed, so
 * their contents stay changeable after construction.
 */
package rosetta;

import android.os.Parcelable;

/**
 * The experiment tokens a clearcut log carries, as ProductInfoCreator reads them from a parcel.
 */
public final class ProductInfo {
    /**
     * Android looks up a static CREATOR to rebuild parcelled objects; here reading is done by
     * ProductInfoCreator.
     */
    public static final Parcelable.Creator<ProductInfo> CREATOR = new ProductInfoCreator();

    public final String text;
    public final byte[] bytes;
    public final byte[][] firstArrays;
    public final byte[][] secondArrays;
    public final byte[][] thirdArrays;
    public final byte[][] fourthArrays;
    public final int[] ints;
    public final byte[][] lastArrays;

    public ProductInfo(String text, byte[] bytes, byte[][] firstArrays, byte[][] secondArrays, byte[][] thirdArrays,
            byte[][] fourthArrays, int[] ints, byte[][] lastArrays) {
        this.text = text;
        this.bytes = bytes;
        this.firstArrays = firstArrays;
        this.secondArrays = secondArrays;
        this.thirdArrays = thirdArrays;
        this.fourthArrays = fourthArrays;
        this.ints = ints;
        this.lastArrays = lastArrays;
    }
}
