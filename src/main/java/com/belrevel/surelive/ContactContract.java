/*
 * Declares a contact-list contract whose view receives either a list of contact entities or an
 * error message.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.mvp.model.entity.ContactEntity;

import java.util.List;

public class ContactContract {

    public interface Model extends IModel{

    }

    public interface View2 extends IView{

        void showContacts(List<ContactEntity> list);

        void showContactError(String msg);
    }

}
