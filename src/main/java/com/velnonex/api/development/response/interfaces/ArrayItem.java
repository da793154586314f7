package com.velnonex.api.development.response.interfaces;

import com.velnonex.api.core.orm.dao.AbstractEntity;

/**
 * An item of a JSON array: the id and the JSON pair of AbstractEntity.
 */
public abstract class ArrayItem extends AbstractEntity {
}
