/*
 * Shared completion action that does nothing and returns Unit, for sounds that should not change
 * player state.
 */
package com.galneno.conversationpractice.ui.player;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import rosetta.ValueSupplier2;

final class NoOpAction extends Lambda<Unit> implements ValueSupplier2<Unit> {
	public static final NoOpAction INSTANCE = new NoOpAction();

	NoOpAction() {
		super(0);
	}

	public void doNothing() {
	}

	@Override
	public Unit getValue() {
		doNothing();
		return Unit.INSTANCE;
	}
}
