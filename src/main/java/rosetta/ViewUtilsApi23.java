package rosetta;

/**
 * Level 23 takes level 22's platform steps.
 */
class ViewUtilsApi23 extends ViewUtilsApi22 {
}
