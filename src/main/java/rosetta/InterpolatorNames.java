/*
 * Holds four interpolator names in a public static array filled at class load.
 */
package rosetta;

public class InterpolatorNames
{
    public static String[] interpolatorNames;
    
    static {
        InterpolatorNames.interpolatorNames = new String[] { "standard", "accelerate", "decelerate", "linear" };
    }
}
