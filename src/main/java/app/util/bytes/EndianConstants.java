package app.util.bytes;

import java.nio.ByteOrder;

public final class EndianConstants {
    public static final ClickListener BIG_ENDIAN_ORDER = ByteConverters.BIG_ENDIAN_CONVERTER;
    public static final IncomeCallback DEFAULT_CONVERTER;

    static {
        ByteOrder bigEndian = ByteOrder.BIG_ENDIAN;
        ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
        // Needs BIG_ENDIAN_ORDER initialized above, because static initializers run in textual
        // order.
        DEFAULT_CONVERTER = BIG_ENDIAN_ORDER.create(0, 0);
    }
}
