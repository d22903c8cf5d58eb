package rosetta;

/**
 * A view's overlay, as ViewUtils.getOverlay gives it.
 */
interface OverlayImpl {
}
