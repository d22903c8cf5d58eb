/*
 * Stateless singleton callback that casts each emitted value to ActionEvent and passes it to a
 * static ActionHost method.
 */
package rosetta;

import rx.functions.Action1;

public final class ActionEventHandler implements Action1
{
	public static final ActionEventHandler INSTANCE = new ActionEventHandler();

	private ActionEventHandler() {}

	@Override
	public final void call(Object o)
	{
		ActionHost.access$6900((ActionEvent) o);
	}
}
