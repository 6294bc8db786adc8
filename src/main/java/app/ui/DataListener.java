package app.ui;

import m5.d_2;

/**
 * Single-method callback that receives a d_2 value through accept.
 */
public interface DataListener {
    void accept(d_2 httpCall);
}
