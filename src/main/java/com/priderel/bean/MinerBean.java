/*
 * Orders miners by message_count, highest first: with counts "5" and "3", the 5 comes first.
 */
package com.priderel.bean;

public class MinerBean implements Comparable<MinerBean> {
    public String invitation_code = "";
    public String message_count = "0";
    public String id = "";

    @Override
    public int compareTo(MinerBean o) {
        // A non-numeric count makes Integer.parseInt throw NumberFormatException during
        // comparison.
        int otherCount = Integer.parseInt(o.message_count);
        int ownCount = Integer.parseInt(message_count);

        return Integer.compare(otherCount, ownCount);
    }
}
