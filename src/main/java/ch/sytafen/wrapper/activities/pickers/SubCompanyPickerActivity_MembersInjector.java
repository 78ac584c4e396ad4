/*
 * Passes the company manager to a SubCompanyPickerActivity through its setter, so any work in that
 * setter runs at injection.
 */
package ch.sytafen.wrapper.activities.pickers;

import ch.sytafen.wrapper.managers.CompanyManager;

/**
 * Sets the injected member of a SubCompanyPickerActivity. Each method writes its argument as it is.
 */
public final class SubCompanyPickerActivity_MembersInjector {
   public static void injectCompanyManager(SubCompanyPickerActivity instance, CompanyManager companyManager) {
      instance.setCompanyManager(companyManager);
   }
}
