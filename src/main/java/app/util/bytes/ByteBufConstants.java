package app.util.bytes;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.UnpooledByteBufAllocator;

public final class ByteBufConstants {
    public static final ByteBufAllocator ALLOC = UnpooledByteBufAllocator.DEFAULT;
    public static final ByteBuf EMPTY_BUFFER;

    static {
        // Needs ALLOC initialized above, because static initializers run in textual order.
        EMPTY_BUFFER = ALLOC.buffer(0, 0);
    }
}
