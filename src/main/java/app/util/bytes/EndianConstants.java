package app.util.bytes;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.UnpooledByteBufAllocator;

import java.nio.ByteOrder;

public final class EndianConstants {
    public static final ByteBufAllocator BIG_ENDIAN_ORDER = UnpooledByteBufAllocator.DEFAULT;
    public static final ByteBuf DEFAULT_CONVERTER;

    static {
        ByteOrder bigEndian = ByteOrder.BIG_ENDIAN;
        ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
        // Needs BIG_ENDIAN_ORDER initialized above, because static initializers run in textual
        // order.
        DEFAULT_CONVERTER = BIG_ENDIAN_ORDER.buffer(0, 0);
    }
}
