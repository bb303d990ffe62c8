/*
 * Groups plan entries into six categories, each a List of ViewPlanResponse supplied by the
 * constructor and exposed through a getter and setter pair. The lists are stored and returned as
 * the same references, so a change made through one holder is seen by every other holder of that
 * list. No toString is defined, so printing an instance gives Object's default class name and
 * hash.
 */
package com.zalveria.aropay.responses;

import java.util.List;

public class PlanType {

   /**
    * Any category may be null or empty. Nothing here replaces a null with an empty list, so
    * callers must check before iterating.
    */
   List<ViewPlanResponse> FULLTT;
   List<ViewPlanResponse> TOPUP;
   List<ViewPlanResponse> DATA;
   List<ViewPlanResponse> RATE_CUTTER;
   List<ViewPlanResponse> Romaing;
   List<ViewPlanResponse> JioPhone;


    /**
     * Parameter order decides which list lands in which category. The last two parameters start
     * lowercase, so they do not shadow the capitalised fields and are assigned without this.
     */
    public PlanType(List<ViewPlanResponse> FULLTT, List<ViewPlanResponse> TOPUP, List<ViewPlanResponse> DATA, List<ViewPlanResponse> RATE_CUTTER, List<ViewPlanResponse> romaing, List<ViewPlanResponse> jioPhone) {
        this.FULLTT = FULLTT;
        this.TOPUP = TOPUP;
        this.DATA = DATA;
        this.RATE_CUTTER = RATE_CUTTER;
        Romaing = romaing;
        JioPhone = jioPhone;
    }

    public List<ViewPlanResponse> getFULLTT() {
        return FULLTT;
    }

    public void setFULLTT(List<ViewPlanResponse> FULLTT) {
        this.FULLTT = FULLTT;
    }

    public List<ViewPlanResponse> getTOPUP() {
        return TOPUP;
    }

    public void setTOPUP(List<ViewPlanResponse> TOPUP) {
        this.TOPUP = TOPUP;
    }

    public List<ViewPlanResponse> getDATA() {
        return DATA;
    }

    public void setDATA(List<ViewPlanResponse> DATA) {
        this.DATA = DATA;
    }

    public List<ViewPlanResponse> getRATE_CUTTER() {
        return RATE_CUTTER;
    }

    public void setRATE_CUTTER(List<ViewPlanResponse> RATE_CUTTER) {
        this.RATE_CUTTER = RATE_CUTTER;
    }

    public List<ViewPlanResponse> getRomaing() {
        return Romaing;
    }

    public void setRomaing(List<ViewPlanResponse> romaing) {
        Romaing = romaing;
    }

    public List<ViewPlanResponse> getJioPhone() {
        return JioPhone;
    }

    public void setJioPhone(List<ViewPlanResponse> jioPhone) {
        JioPhone = jioPhone;
    }



}
