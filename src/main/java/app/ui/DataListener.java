package app.ui;

import okhttp3.Call;

/**
 * Single-method callback that receives an okhttp3 Call through accept.
 */
public interface DataListener {
    void accept(Call httpCall);
}
