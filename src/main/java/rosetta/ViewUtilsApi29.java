package rosetta;

/**
 * Level 29 takes the same platform steps, public from this level on.
 */
class ViewUtilsApi29 extends ViewUtilsApi23 {
}
