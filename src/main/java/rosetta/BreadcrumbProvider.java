package rosetta;

/**
 * A source of breadcrumbs: it hands each one to the sink registered last.
 */
public interface BreadcrumbProvider {
    void registerBreadcrumbSink(ValueSelectionListener sink);
}
