/*
 * Builds a char array on each call by passing two fixed char arrays to another routine, keeps the
 * result in decodedKey and returns it.
 */
package com.developer.skyline.livewallpapershd;

public class LicenseKeyHolder {

    private char[] decodedKey;

    private char[] firstKeyPart(){
        return new char[] {'Y','O','U','R','_','K','E','Y','_','P','A','R','T','_','1'};
    }

    private char[] secondKeyPart(){

        return new char[] {'Y','O','U','R','_','K','E','Y','_','P','A','R','T','_','2'};
    }

    char[] getDecodedKey() {
        decodedKey = d.a.a.a.a_2.a(firstKeyPart(), secondKeyPart());
        return decodedKey;
    }

}
