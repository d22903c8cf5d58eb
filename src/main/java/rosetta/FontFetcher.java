/*
 * Fetches a typeface through FontsContractCompat and reports every outcome to the dispatcher as a
 * LoadResult. fetchTypefaceSync runs load on a one-thread executor and waits up to the timeout. A
 * timeout, an interruption or an error thrown by load becomes a font-load-error result.
 * fetchTypefaceAsync runs load on the given executor, or on a new thread when that is null, and
 * returns null at once, so its caller receives the typeface only through the dispatcher. load
 * turns each failing stage (provider lookup, family status, empty font list, a font's result code,
 * typeface creation) into one FontRequestCallback code.
 */
package rosetta;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Fetches a font from its provider (androidx's FontsContractCompat) and hands the outcome to the
 * dispatcher: in the calling thread within the timeout, or on the executor (a new thread when null).
 */
final class FontFetcher {

    private FontFetcher() {
    }

    static Typeface fetchTypefaceSync(Context context, FontRequest request, TypefaceResultDispatcher dispatcher,
            int style, int timeout) {
        // A new executor is made for each call and shut down in finally. shutdown does not
        // interrupt a load that is still running, so a timed-out load runs on, and its result is
        // never read.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        LoadResult result;
        try {
            final Future<LoadResult> future = executor.submit(() -> load(context, request, style));
            // The timeout is in milliseconds. With zero or a negative value, get fails unless the
            // load has already finished.
            result = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // TimeoutException, InterruptedException and an ExecutionException wrapping load's own
            // exception all end up here as the same generic load error.
            result = new LoadResult(null, FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        } finally {
            executor.shutdown();
        }
        // Dispatch happens on the calling thread, and for the timeout case too, so the dispatcher
        // always hears once per sync call.
        dispatcher.dispatchResult(result);
        return result.typeface;
    }

    static Typeface fetchTypefaceAsync(Context context, FontRequest request, int style, Executor executor,
            TypefaceResultDispatcher dispatcher) {
        // The dispatcher is called from the worker thread, not from the caller's thread.
        final Runnable fetch = () -> dispatcher.dispatchResult(load(context, request, style));
        if (executor == null) {
            new Thread(fetch).start();
        } else {
            executor.execute(fetch);
        }
        return null;
    }

    private static LoadResult load(Context context, FontRequest request, int style) {
        final FontsContractCompat.FontFamilyResult family;
        try {
            // Null is passed for the cancellation signal, so the fetch cannot be cancelled from
            // here.
            family = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new LoadResult(null, FontsContractCompat.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            // Only STATUS_WRONG_CERTIFICATES keeps its own reason; any other non-OK status is
            // reported as a font-load error.
            return new LoadResult(null, family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                    ? FontsContractCompat.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                    : FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
        final FontsContractCompat.FontInfo[] fonts = family.getFonts();
        if (fonts == null || fonts.length == 0) {
            return new LoadResult(null, FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            // The first failing font decides the result. A positive result code is passed through
            // as the callback code, and a negative one becomes a font-load error.
            if (font.getResultCode() != FontsContractCompat.Columns.RESULT_CODE_OK) {
                return new LoadResult(null, font.getResultCode() < 0
                        ? FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : font.getResultCode());
            }
        }
        final Typeface typeface = androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, fonts, style);
        // A null typeface from createFromFontInfo counts as a load error even though every font
        // reported OK.
        return new LoadResult(typeface, typeface == null ? FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR
                : FontsContractCompat.FontRequestCallback.RESULT_OK);
    }

    /** A fetched typeface, or the reason there is none. */
    static final class LoadResult {
        final Typeface typeface;
        final int resultCode;

        LoadResult(Typeface typeface, int resultCode) {
            this.typeface = typeface;
            this.resultCode = resultCode;
        }

        boolean isSuccess() {
            return resultCode == FontsContractCompat.FontRequestCallback.RESULT_OK;
        }
    }
}
