package rosetta;

import rx.functions.Action0;

/**
 * Runs handler.handleUnit with the unit captured at construction, only once call() is invoked.
 */
public final class LessonActionRunner implements Action0
{
    public final UnitActionHandler handler;
    public final UnitDetails unit;
    
    public LessonActionRunner(final UnitActionHandler handler, final UnitDetails unit) {
        this.handler = handler;
        this.unit = unit;
    }
    
    @Override
    public final void call() {
        this.handler.handleUnit(this.unit);
    }
}
