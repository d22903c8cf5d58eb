/*
 * Stateless singleton consumer that casts each value to Injector and passes it to
 * OverviewPresenter.report.
 */
package rosetta;

public final class ReportingConsumer implements ValueConsumer3 {

    public static final ReportingConsumer INSTANCE = new ReportingConsumer();

    private ReportingConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        OverviewPresenter.report((Injector) obj);
    }
}
