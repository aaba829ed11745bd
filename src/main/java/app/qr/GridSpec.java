/*
 * Holds a fixed table of 48 grid layouts, each with an outer and an inner width and height plus a
 * set of spans, and precomputes a total for each from those spans. SPECS is built once with the
 * class; specs 1 to 24 have equal outer width and height and specs 25 to 48 do not. Every field is
 * final and set in a constructor, and totalCost is worked out there, so a spec's values are fixed
 * once it is built.
 */
package app.qr;

public final class GridSpec {

    /**
     * A group of count spans that share one size; with the owning set's offset it adds count times
     * (offset plus size) to totalCost.
     */
    public static final class Span {
        public final int count;
        public final int size;

        public Span(int count, int size) {
            this.count = count;
            this.size = size;
        }
    }

    /**
     * Pairs an offset, which is added to each span's size in the total, with one or two spans.
     */
    public static final class SpanSet {
        public final int offset;
        public final Span[] spans;

        /**
         * One-span form where the caller supplies the offset; every SPECS entry except id 24 uses
         * it.
         */
        public SpanSet(int offset, Span span) {
            this.offset = offset;
            this.spans = new Span[] { span };
        }

        /**
         * Two-span form with the offset fixed at 0x3E (62) rather than passed in; only spec 24
         * uses it.
         */
        public SpanSet(Span first, Span second) {
            this.offset = 0x3E;
            this.spans = new Span[] { first, second };
        }
    }

    public final int id;
    public final int innerWidth;
    public final int innerHeight;
    public final int outerWidth;
    public final int outerHeight;
    public final SpanSet spanSet;
    public final int totalCost;

    /**
     * Arguments come as outer width, outer height, inner width, inner height, which is not the
     * order the fields are declared in, so each table row reads outer size first.
     */
    public GridSpec(int id, int outerWidth, int outerHeight, int innerWidth, int innerHeight, SpanSet spanSet) {
        this.id = id;
        this.outerWidth = outerWidth;
        this.outerHeight = outerHeight;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.spanSet = spanSet;
        int total = 0;
        // Sums count times (offset plus size) over the spans. Spec 1 gives 1 × (5 + 3) = 8, spec
        // 15 gives 2 × (42 + 102) = 288, and spec 24 gives 8 × (62 + 156) + 2 × (62 + 155) = 1744
        // + 434 = 2178. A null spanSet throws NullPointerException here.
        for (Span span : spanSet.spans) {
            total += (span.count * (spanSet.offset + span.size));
        }
        this.totalCost = total;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.id);
    }

    /**
     * Entries are in id order, so SPECS[i] has id i + 1; SPECS[9], for example, is id 10, with a
     * 32 by 32 outer size and a 14 by 14 inner size.
     */
    public static final GridSpec[] SPECS = {new GridSpec(1, 10, 10, 8, 8, new SpanSet(5, new Span(1, 3))), new GridSpec(2, 12, 12, 10, 10, new SpanSet(7, new Span(1, 5))), new GridSpec(3, 14, 14, 12, 12, new SpanSet(10, new Span(1, 8))), new GridSpec(4, 16, 16, 14, 14, new SpanSet(12, new Span(1, 12))), new GridSpec(5, 18, 18, 16, 16, new SpanSet(14, new Span(1, 18))), new GridSpec(6, 20, 20, 18, 18, new SpanSet(18, new Span(1, 22))), new GridSpec(7, 22, 22, 20, 20, new SpanSet(20, new Span(1, 30))), new GridSpec(8, 24, 24, 22, 22, new SpanSet(24, new Span(1, 36))), new GridSpec(9, 26, 26, 24, 24, new SpanSet(28, new Span(1, 44))), new GridSpec(10, 32, 32, 14, 14, new SpanSet(36, new Span(1, 62))), new GridSpec(11, 36, 36, 16, 16, new SpanSet(42, new Span(1, 86))), new GridSpec(12, 40, 40, 18, 18, new SpanSet(48, new Span(1, 114))), new GridSpec(13, 44, 44, 20, 20, new SpanSet(56, new Span(1, 144))), new GridSpec(14, 48, 48, 22, 22, new SpanSet(68, new Span(1, 174))), new GridSpec(15, 52, 52, 24, 24, new SpanSet(42, new Span(2, 102))), new GridSpec(16, 64, 64, 14, 14, new SpanSet(56, new Span(2, 140))), new GridSpec(17, 72, 72, 16, 16, new SpanSet(36, new Span(4, 92))), new GridSpec(18, 80, 80, 18, 18, new SpanSet(48, new Span(4, 114))), new GridSpec(19, 88, 88, 20, 20, new SpanSet(56, new Span(4, 144))), new GridSpec(20, 96, 96, 22, 22, new SpanSet(68, new Span(4, 174))), new GridSpec(21, 104, 104, 24, 24, new SpanSet(56, new Span(6, 136))), new GridSpec(22, 120, 120, 18, 18, new SpanSet(68, new Span(6, 175))), new GridSpec(23, 132, 132, 20, 20, new SpanSet(62, new Span(8, 163))), new GridSpec(24, 144, 144, 22, 22, new SpanSet(new Span(8, 156), new Span(2, 155))), new GridSpec(25, 8, 18, 6, 16, new SpanSet(7, new Span(1, 5))), new GridSpec(26, 8, 32, 6, 14, new SpanSet(11, new Span(1, 10))), new GridSpec(27, 12, 26, 10, 24, new SpanSet(14, new Span(1, 16))), new GridSpec(28, 12, 36, 10, 16, new SpanSet(18, new Span(1, 22))), new GridSpec(29, 16, 36, 14, 16, new SpanSet(24, new Span(1, 32))), new GridSpec(30, 16, 48, 14, 22, new SpanSet(28, new Span(1, 49))), new GridSpec(31, 8, 48, 6, 22, new SpanSet(15, new Span(1, 18))), new GridSpec(32, 8, 64, 6, 14, new SpanSet(18, new Span(1, 24))), new GridSpec(33, 8, 80, 6, 18, new SpanSet(22, new Span(1, 32))), new GridSpec(34, 8, 96, 6, 22, new SpanSet(28, new Span(1, 38))), new GridSpec(35, 8, 120, 6, 18, new SpanSet(32, new Span(1, 49))), new GridSpec(36, 8, 144, 6, 22, new SpanSet(36, new Span(1, 63))), new GridSpec(37, 12, 64, 10, 14, new SpanSet(27, new Span(1, 43))), new GridSpec(38, 12, 88, 10, 20, new SpanSet(36, new Span(1, 64))), new GridSpec(39, 16, 64, 14, 14, new SpanSet(36, new Span(1, 62))), new GridSpec(40, 20, 36, 18, 16, new SpanSet(28, new Span(1, 44))), new GridSpec(41, 20, 44, 18, 20, new SpanSet(34, new Span(1, 56))), new GridSpec(42, 20, 64, 18, 14, new SpanSet(42, new Span(1, 84))), new GridSpec(43, 22, 48, 20, 22, new SpanSet(38, new Span(1, 72))), new GridSpec(44, 24, 48, 22, 22, new SpanSet(41, new Span(1, 80))), new GridSpec(45, 24, 64, 22, 14, new SpanSet(46, new Span(1, 108))), new GridSpec(46, 26, 40, 24, 18, new SpanSet(38, new Span(1, 70))), new GridSpec(47, 26, 48, 24, 22, new SpanSet(42, new Span(1, 90))), new GridSpec(48, 26, 64, 24, 14, new SpanSet(50, new Span(1, 118)))};
}
