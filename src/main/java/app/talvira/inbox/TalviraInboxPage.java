/*
 * Holds the JS bridge responder and a map of attributes for the inbox page, and reports the inbox
 * title string as its error resource.
 */
package app.talvira.inbox;

import annotations.Injectable;

import fr.lordatix.R;

import java.util.HashMap;

import app.state2.StoreBase;

import jsbridge.JsBridgeResponder;

import zu.h_2;

/**
 * Talvira inbox page view model
 *
 */
@Injectable
public final class TalviraInboxPage implements StoreBase
{
   /**
    * Stays null until setAttributes is called, and the map is stored as given.
    */
   public HashMap<String , Object> attributes;
   public final JsBridgeResponder talvira;

   public TalviraInboxPage ( JsBridgeResponder talvira )
   {
      h_2.f ( talvira , "talvira" );
      this.talvira = talvira;
   }

   public final void setAttributes ( HashMap<String , Object> hashMap )
   {
      h_2.f ( hashMap , "<set-?>" );
      this.attributes = hashMap;
   }

   @Override
   public final Integer getErrorRes ()
   {
      return R.string.talvira_inbox_page_title;
   }
}
