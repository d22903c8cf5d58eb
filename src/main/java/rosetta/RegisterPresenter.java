package rosetta;

/**
 * The constraint-layout container: the root widget whose chains are laid out along each axis.
 */
public class RegisterPresenter extends ConstraintWidget {
    int horizontalChainCount = 0;
    int verticalChainCount = 0;
    ConstraintChainBuilder[] horizontalChains = new ConstraintChainBuilder[4];
    ConstraintChainBuilder[] verticalChains = new ConstraintChainBuilder[4];
}
