package com.galneno.coreui;

import android.content.Context;

/**
 * Implemented by the application: hands the core UI views the component that injects them.
 */
public interface CoreUiDependencyInjectorProvider {
    CoreUiComponent getCoreUiComponent(Context context);
}
