/*
 * Income record holder; invitationCode starts as "Earning:", surprise as false.
 */
package com.priderel.bean;

public class IncomeBean {
    public String invitationCode = "Earning:";

    public String goldCoins;
    public String time;
    public String user_id;
    public boolean surprise = false;
}
