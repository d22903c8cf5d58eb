package com.galneno.domain;

/**
 * Reports the space available at a path, either in bytes or in a chosen unit.
 */
public interface FileSizeProvider {

    enum ByteUnit {
        B(1),
        KB(1024),
        MB(1024 * 1024),
        /**
         * 1024 * 1024 * 1024 is 2^30, which still fits in an int.
         */
        GB(1024 * 1024 * 1024);

        final long byteCount;

        ByteUnit(final long byteCount) {
            this.byteCount = byteCount;
        }

        public final long fromBytes(final long byteSize) {
            // Integer division truncates, so 1536 bytes in KB gives 1.
            return byteSize / byteCount;
        }

        public final long fromMetric(final ByteUnit metric) {
            // KB.fromMetric(MB) gives 1024, while MB.fromMetric(KB) truncates to 0.
            return metric.byteCount / byteCount;
        }
    }

    long sizeOf(String fileId);

    long sizeIn(String fileId, ByteUnit metric);
}
