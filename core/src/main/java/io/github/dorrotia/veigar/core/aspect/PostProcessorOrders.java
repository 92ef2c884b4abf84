package io.github.dorrotia.veigar.core.aspect;

/**
 * Holds order values for request post-processors; only audit logging is defined here.
 */
public interface PostProcessorOrders {
    /**
     *  Sequence of Audit logging Post-Processor
     */
    int AUDIT_LOG = 20;
}
