package com.velnonex.api.system.statistic;

import java.util.Date;

/**
 * A statistics snapshot that can be combined with another and is dated by its collect time.
 */
public interface StatElementInterface {

    /**
     * Joins a following period into this one.
     */
    void merge(StatElementInterface stat);

    /**
     * Adds the usage of another element of the same period.
     */
    void addition(StatElementInterface stat);

    /**
     * The period of this snapshot: merge joins later periods, and addition joins elements of the
     * same period.
     */
    Date getCollectDate();

    void setCollectDate(Date collectDate);
}
