package com.ixdenia.jac.station.net.bean.order;

/**
 * Data of the add-contact-record reply. Callers only check the envelope's result code and read no
 * field of it, so it declares none.
 */
public class AddContactRecordBean {
}
