/*
 * Holds the input and result state of a reinforced-concrete design tool and draws every output
 * page from it. Values move between the Oberflaeche panels and the fields login, pro and data:
 * set_data pushes them into the panels, get_data pulls them back, and rechnen pulls them and then
 * recomputes data for pages 4 and 7. ausgeben picks a page by the field ausgabe and writes
 * headings and values through the static Grafik API, calling one bild_zeichnen method for that
 * page's table or sketch. speichern and lesen store and restore the same fields as %key% tokens
 * followed by values, ending with %DATEIENDE%.
 */
package lanlazo;

import baumgart.Combos.Box_VB;
import baumgart.Combos.Box_bauteil;
import baumgart.Combos.Box_bew_lage;
import baumgart.Combos.Box_maschenregel;
import baumgart.Combos.Box_mattenstoss_art;
import baumgart.Combos.Box_verankerungstyp;
import baumgart.Combos.Box_zug_druck;
import baumgart.Grafik.Grafik;
import baumgart.Mathe.Mathe;
import baumgart.Mathe.V2;
import baumgart.Stahlbeton.Exp;
import baumgart.Stahlbeton.Konstruktion;
import baumgart.Stahlbeton.Stb;
import baumgart.Verwaltung.Data_login;
import baumgart.Verwaltung.Data_projekt;
import baumgart.Verwaltung.File_reader;
import baumgart.Verwaltung.File_writer;

import java.awt.Color;

/**
 * Die Klasse Daten speichert alle anzuzeigenden oder einzulesenden Daten und enthaelt (ohne veraenderbare Techniken =Grafik =PDF) alle Ausgabemoglichkeiten.
 * <br><br>
 */
public class Daten
 {

 public Data_login login =new Data_login();                  // Login incl. (Drucker, Name)
 public Data_projekt pro =new Data_projekt();                // Projekt incl. Titelblockgestaltung
 public Konstruktion data =new Konstruktion();               // Bemessungsdaten
 /**
  * lesen(String) sets this to 0 while a file is being read and back to 1 after set_data has pushed
  * the loaded values into the panels; rechnen calls get_data only while it is 1.
  */
 public int lesen=1;                                         // 1->Daten werden aus der Oberflaeche uebernommen
 /**
  * Besides ausgeben and rechnen, bild_zeichnen_flaechentafel reads this field to choose between
  * the area table (2) and the stirrup table (any other value), so it must hold the page number
  * before that drawing is made. The constructor starts it at 4.
  */
 public int ausgabe;                                         // 1...9 Ausgaben

 /**
  * Shared scratch string: bild_zeichnen_lagermatten and ausgeben declare no local txt and write
  * into this static field, while the other drawing methods declare a local txt that hides it.
  */
 static String txt="";
 /**
  * bild_zeichnen_verank, bild_zeichnen_max_sab and bild_zeichnen_exp_klassen declare a local
  * double named dm for the bar diameter in metres, which hides this character inside those
  * methods; the table methods use this character for their column headings.
  */
 static char dm='\u00d8';                                    // Durchmesserzeichen

 
 //Koordinaten in Bildschirmzeilen
 double y1,x0,x1,x2,x3,x4,x5,x6,x7,x8,x9,x10,x11,x12,x13,x14,x15,x16,x17,x18;

 

 //Nachkommastellen
 int nk1=1;
 /**
  * nk1 to nk4 are the decimal counts handed to Mathe.format_double, Grafik.text_double and
  * File_writer.write_double; speichern uses nk3 for most doubles and nk4 for the h1 values.
  */
 int nk2=2;
 int nk3=3;
 int nk4=4;

 
 //Fonts
 int font_h=10;                                             // Fonthoehe
 int font_art=0;                                            // Fontart
 int font_fett=1;                                           // Schriftart Kopfzeile
 
 
 //Farben

 Color col1=Grafik.farbe_ueber;                               // Farbe Ueberschrift
 /**
  * Colour roles across the page code: col1 for headings and table labels, col2 for label text, odd
  * table rows and the upper value in a two-value cell, col4 for values, even rows and the lower
  * value, col3 only for the check_data message.
  */
 Color col2=Grafik.farbe_normal;                              // Farbe Hilfstexte, Einheiten
 Color col3=Grafik.farbe_fehler;                              // Farbe Fehler
 Color col4=Grafik.farbe_schwarz;                             // Farbe Werte 


//------------------------------------------------------------------------------+
//   KONSTRUKTORMETHODE                                                         |
//------------------------------------------------------------------------------+ 
 

 //*********************************************************************************
 //*Daten() Konstruktor der Daten-Tabelle setzt Defaultwerte
 //*********************************************************************************
public Daten()
 {
  //X-Koordinaten
  x0=0.1; x1=1.1; x2=2.1; x3=3.1; x4=4.1; x5=5.1; x6=6.1; x7=7.1; x8=8.1; 
  x9=9.1; x10=10.1; x11=11.1; x12=12.1; x13=13.1; x14=14.1; x15=15.1; x16=16.1; 
  x17=17.1; x18=18.1; 
  
  
  // Each xN above is N plus 0.1 screen lines; ausgeben places labels at x0, values at x4, x8, x12
  // and x16, and passes x0 or x1 as a drawing's left edge.
  ausgabe=4;                                                // 1...9 Ausgaben
 
  // set_data must run before rechnen: it fills the panels with the fresh login, pro and data
  // objects, and rechnen, with lesen still 1, reads them straight back through get_data and then
  // computes page 4, the starting page.
  set_data();
  rechnen(); 


  
  // ausgeben sets the line height to 0.49 each time it runs, so this value only holds until the
  // first page is written.
  Grafik.set_zeilenhoehe(0.51);    
 
 } //Konstruktor

 /**
  * Pushes login, pro and data into the panels; the same Konstruktion object is handed to each of
  * the eleven data panels. lesen(String) calls this after loading a file so the panels show the
  * loaded values.
  */
 private void set_data()
  {
   
   //Material (muss zuerst gesetzt werden !)
   Oberflaeche.panel_material.set_box_values(); 
   
   //Seitenbezeichnungen
   Oberflaeche.panel_login.set_data(login);                 // Login incl. (Drucker, Name)
   Oberflaeche.panel_projekt.set_data(pro);                 // Projekt incl. Titelblockgestaltung
   
   //Hauptbildschirm
   Oberflaeche.panel_verankerungslaengen.set_data(data);
   Oberflaeche.panel_berechnungen.set_data(data);
   Oberflaeche.panel_stabquerschnitte.set_data(data);
   Oberflaeche.panel_flaechenquerschnitte.set_data(data);
   Oberflaeche.panel_buegelquerschnitte.set_data(data);
   Oberflaeche.panel_max_anzahl.set_data(data);
   Oberflaeche.panel_betondeckung.set_data(data);
   Oberflaeche.panel_rechnen_stabanzahl.set_data(data);
   Oberflaeche.panel_rechnen_buegelabstand.set_data(data);
   Oberflaeche.panel_rechnen_stahlquerschnitt.set_data(data);
   Oberflaeche.panel_matten_stoss.set_data(data);   
  } 

 /**
  * Reads login and pro from their panels, then assigns data from each of the eleven data panels in
  * turn; every call replaces the field, so the object kept is the one returned by
  * panel_matten_stoss, the last call. Finally hands pro to Grafik for the page title block.
  * rechnen calls this only when lesen is 1; speichern calls it unconditionally before writing.
  */
 private void get_data()
  {
   //Seitenbezeichnungen
   login=Oberflaeche.panel_login.get_data();                 // Login incl. (Drucker, Name)
   pro=Oberflaeche.panel_projekt.get_data();                 // Projekt incl. Titelblockgestaltung
   
   //Hauptbildschirm
   data=Oberflaeche.panel_verankerungslaengen.get_data();
   data=Oberflaeche.panel_berechnungen.get_data();
   data=Oberflaeche.panel_stabquerschnitte.get_data();
   data=Oberflaeche.panel_flaechenquerschnitte.get_data();
   data=Oberflaeche.panel_buegelquerschnitte.get_data();
   data=Oberflaeche.panel_max_anzahl.get_data();
   data=Oberflaeche.panel_betondeckung.get_data();
   data=Oberflaeche.panel_rechnen_stabanzahl.get_data();
   data=Oberflaeche.panel_rechnen_buegelabstand.get_data();
   data=Oberflaeche.panel_rechnen_stahlquerschnitt.get_data();
   data=Oberflaeche.panel_matten_stoss.get_data(); 

   //Ausgabedaten
   Grafik.set_data_projekt(pro);

  } 



//------------------------------------------------------------------------------+
//   GRAFIK UND AKTION                                                          |
//------------------------------------------------------------------------------+

 //*********************************************************************************
 //*bild_zeichnen_as(...) zeichnet die Bemessungstabelle As
 //*<br>         Eingabe: ort_x,ort_y = Bildursprungskoordinaten in Bildschirmzeilen
 //*<br>                  breite= Breite der Darstellung in Bildschirmzeilen (max = 18)
 //*<br>                  hoehe = Hoehe der Darstellung in Bildschirmzeilen (>0)
 //*********************************************************************************
public void bild_zeichnen_as(double ort_x,double ort_y,double breite,double hoehe)
 {

  // Five-point buffers reused for each rectangle; the fifth point repeats the first so the outline
  // passed to poly_line is closed.
  double[] xv=new double[5];             
  double[] yv=new double[5]; 

  // Twelve widths: the count column of 1.1 plus eleven diameter columns of 1.45, giving 1.1 + 11 ×
  // 1.45 = 17.05 screen lines, which fits within the 18-line page.
  double[] s_breite={1.1,1.45,1.45,1.45,1.45,1.45,1.45,1.45
                     ,1.45,1.45,1.45,1.45};              // Spaltenbreiten Beschriftung
  // The eleven diameter headings must follow the order of Stb.liste_dm_as, because the value loop
  // reads that list at index k for the column under heading k+1.
  String ueber[]={"Anz."
           ,dm+"6",dm+"8",dm+"10",dm+"12",dm+"14",dm+"16",dm+"20",dm+"25",dm+"28",dm+"32",dm+"40"}; // Spaltenbeschriftung
  int n_spalten=s_breite.length-1;                         // Anzahl der Spalten
  
  // A 1.2 header row plus 24 rows of 0.8; the 24 entries after the header cap the number of rows
  // the table can show.
  double[] z_hoehe={1.2,  0.8,0.8,0.8,0.8,0.8,0.8,0.8,0.8   // Zeilenteilung Beschriftung/Bewehrungsanzahl
                    ,0.8,0.8,0.8,0.8,0.8,0.8,0.8,0.8
                    ,0.8,0.8,0.8,0.8,0.8,0.8,0.8,0.8
                    ,0.8};
  // Row count is the smaller of 24 and the user limit max_tab1_zeilen; a limit of 10 gives 10
  // rows, a limit of 30 gives 24, and 0 leaves only the header row.
  int n_zeilen=Math.min(z_hoehe.length-1,data.max_tab1_zeilen);  // Anzahl der Zeilen
  
  int ltyp0=0;                                             // Linientyp durchgezogen
  int ltyp1=2;                                             // Linientype strichliert 

  
  double tab_breite,tab_hoehe,x_anfang,x_ende,y_anfang,y_ende,t_abx,t_aby;
  double xx1,yy1,xx2,yy2,wert,platz_x,platz_y,bildx,bildy,scal;
  int i,k,nk;
  String txt;


  //Bildbox
  platz_x=Math.min(18.0-ort_x,breite);                     // Banenbreite in Bildschirmzeilen
  platz_y=hoehe;
  bildx=platz_x;                                           // Bild in Bildschirmzeilen
  bildy=platz_y;


  //Skalierung und Transformation
  scal=Math.min(platz_x/bildx,platz_y/bildy);       
  // Saves the current transform, then shifts the origin to (ort_x, ort_y) and applies scal, so all
  // coordinates below are local to the table; transformation_herstellen at the end must undo this
  // before the page text continues.
  Grafik.transformation_sichern();
  Grafik.trans.setToTranslation(ort_x,ort_y);     // Versetzen unter vorhandenes Layout in Bildschirmzeilen
  Grafik.g2d.transform(Grafik.trans);
  Grafik.trans.setToScale(scal,scal);
  Grafik.g2d.transform(Grafik.trans);


  //Uebersichtsposition
  tab_breite=0;
  // Widths and heights are scaled in place and summed into the table size; with scal 1 the width
  // stays 17.05.
  for (i=0;i<n_spalten+1;i++){ s_breite[i]=s_breite[i]*scal;
                               tab_breite=tab_breite+s_breite[i];}
  tab_hoehe=0;                 
  for (i=0;i<n_zeilen+1;i++){ z_hoehe[i]=z_hoehe[i]*scal;
                              tab_hoehe=tab_hoehe+z_hoehe[i];}                                                                
                             
  t_abx=0.1*scal;                                           // Abstand zum Text
  t_aby=0.1*scal; 
                              
  // Centres the table in the available width: with 17.9 lines of space and a 17.05 table, it
  // starts 0.425 lines in.
  x_anfang=(bildx-tab_breite)*0.5;                          // Tabellenanfang
  x_ende=x_anfang+tab_breite;            

  y_anfang=0;                                           // Tabellenanfang
  y_ende=y_anfang+tab_hoehe;




  //Kopfbox
  xv[0]=x_anfang; yv[0]=y_anfang;
  // Rectangle over the header row across the full table width, filled in light grey below.
  xv[1]=xv[0];    yv[1]=yv[0]+z_hoehe[0];
  xv[2]=xv[1]+tab_breite; yv[2]=yv[1];
  xv[3]=xv[2];            yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  
  Grafik.set_color(Grafik.farbe_grau_hell);
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen


  //Spaltenbox
  xv[0]=x_anfang; yv[0]=y_anfang+z_hoehe[0];
  xv[1]=xv[0];    yv[1]=yv[0]+tab_hoehe-z_hoehe[0];
  xv[2]=xv[1]+s_breite[0]; yv[2]=yv[1];
  xv[3]=xv[2];             yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  // The colour is still farbe_grau_hell from the header box, so the label column below the header
  // gets the same grey fill.
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen


  //Beschriftung
  Grafik.set_line_type(ltyp0,1.0/scal);
  // Header labels are centred in each column: xx2 tracks the left edge of the current column and
  // xx1 its midpoint.
  Grafik.set_font(10,1);
  Grafik.set_color(col1);
  
  xx2=x_anfang; yy2=y_anfang+z_hoehe[0]*0.5;   
  for (k=0;k<n_spalten+1;k++){ xx1=xx2+s_breite[k]*0.5;
                               Grafik.text_align(12,1,ueber[k],xx1,yy2,1,1);
                               xx2=xx2+s_breite[k];}

  //Einsetzen der Stabzahlen
  yy2=y_anfang+z_hoehe[0];                              
  // Row i shows the cross-section area of i bars of each diameter; if an entry of Stb.liste_dm_as
  // held 0.283, row 3 would show 0.849.
  for (i=1;i<n_zeilen+1;i++){
   yy1=yy2+z_hoehe[i]*0.5;
   xx2=x_anfang+s_breite[0]*0.50;

   Grafik.set_color(col1);
   txt=String.valueOf(i);
   Grafik.text_align(10,1,txt,xx2,yy1,1,1);

   xx2=x_anfang;

   // Odd rows are written in col2 and even rows in col4, giving alternating colours that make long
   // rows easier to follow.
   if(Mathe.mod(i,2)>0){Grafik.set_color(col2);}else{Grafik.set_color(col4);}

   // xx2 is advanced by column k's width first, so the value for diameter index k lands in column
   // k+1, leaving column 0 for the bar count.
   for (k=0;k<n_spalten;k++){ 
    xx2=xx2+s_breite[k];
    xx1=xx2+s_breite[k+1]*0.5;
    wert=Stb.liste_dm_as[k]*i;
    // Values above 99.999 get two decimals and smaller ones three, which keeps the text short in
    // the wide cells: 123.456 is written with two, 12.3456 with three.
    if(wert>99.999){nk=2;}else{nk=3;}
    txt=Mathe.format_double(wert,nk);
    Grafik.text_align(8,0,txt,xx1,yy1,1,1); 
   }

   yy2=yy2+z_hoehe[i];

  }
  

  //Tabelle
  Grafik.set_color(Grafik.farbe_schwarz);
  
  // Grid lines are drawn last so they lie on top of the grey fills: one top line, then one line
  // below the header and below each of the n_zeilen rows.
  yy1=y_anfang; Grafik.line(x_anfang,yy1,x_ende,yy1);
  for (i=0;i<n_zeilen+1;i++) { yy1=yy1+z_hoehe[i];     
   Grafik.line(x_anfang,yy1,x_ende,yy1);          // horizontale Linien
  }

  // One left edge plus one line after each of the n_spalten+1 columns closes the right side of the
  // table.
  xx1=x_anfang; Grafik.line(xx1,y_anfang,xx1,y_ende);
  for (i=0;i<n_spalten+1;i++){ xx1=xx1+s_breite[i];  
   Grafik.line(xx1,y_anfang,xx1,y_ende);          // vertikale Linien
  }

  Grafik.transformation_herstellen();

 } //bild_zeichnen_as()

 
 
 //*********************************************************************************
 //*bild_zeichnen_flaechentafel(...) zeichnet die Bemessungstabelle Flaechenbweehrung
 //*<br>         Eingabe: ort_x,ort_y = Bildursprungskoordinaten in Bildschirmzeilen
 //*<br>                  breite= Breite der Darstellung in Bildschirmzeilen (max = 18)
 //*<br>                  hoehe = Hoehe der Darstellung in Bildschirmzeilen (>0)
 //*<br>         ausgabe= 2 Flaechenbewehrungstabelle
 //*<br>                = 3 Buegeltabelle
 //*<br>         Daten fuer ausgabe=2
 //*<br>             data.s_abstand2
 //*<br>             data.start_abstand2 
 //*<br>             data.max_tab2_zeilen
 //*<br>        Daten fuer ausgabe=3 
 //*<br>             data.schnittigkeit 
 //*<br>             data.s_abstand3 
 //*<br>             data.start_abstand3
 //*<br>             data.max_tab3_zeilen
 //*********************************************************************************
public void bild_zeichnen_flaechentafel(double ort_x,double ort_y,double breite,double hoehe)
 {

  double[] xv=new double[5];             
  double[] yv=new double[5];
  double abst,start_ab,s_ab;

  double[] s_breite={1.1,1.45,1.45,1.45,1.45,1.45,1.45,1.45
                     ,1.45,1.45,1.45,1.45};              // Spaltenbreiten Beschriftung
  // Same column layout as the bar-count table, but the first column holds the bar spacing instead
  // of a count.
  String ueber[]={"Abst."
           ,dm+"6",dm+"8",dm+"10",dm+"12",dm+"14",dm+"16",dm+"20",dm+"25",dm+"28",dm+"32",dm+"40"}; // Spaltenbeschriftung
  int n_spalten=s_breite.length-1;                         // Anzahl der Spalten
  
  double[] z_hoehe={1.2,  0.8,0.8,0.8,0.8,0.8,0.8,0.8,0.8   // Zeilenteilung Beschriftung/Bewehrungsanzahl
                    ,0.8,0.8,0.8,0.8,0.8,0.8,0.8,0.8
                    ,0.8,0.8,0.8,0.8,0.8,0.8,0.8,0.8
                    ,0.8};
  // Placeholder only; both branches below replace it before any drawing.
  int n_zeilen=1;                                       // Anzahl der Zeilen
  
  int ltyp0=0;                                             // Linientyp durchgezogen
  int ltyp1=2;                                             // Linientype strichliert 

  
  double tab_breite,tab_hoehe,x_anfang,x_ende,y_anfang,y_ende,fakx,faky;
  double xx1,yy1,xx2,yy2,wert,platz_x,platz_y,bildx,bildy,scal;
  int i,k,nk;
  String txt;


  // Multiplier on every area value: 1 for the area table, the number of stirrup legs for the
  // stirrup table.
  double faktor=1;

  


  //Uebersichtsangaben
  if (ausgabe==2)
  {
   faktor=1;                                          // angegeben fuer senkrechten Umschnuerung 
   // The area table limits its rows by max_tab2_zeilen and uses start_abstand2 and s_abstand2 for
   // the spacings; at most 24 rows, as set by z_hoehe.
   n_zeilen=Math.min(z_hoehe.length-1,data.max_tab2_zeilen);
   start_ab=data.start_abstand2;                      // Startabstand
   s_ab=data.s_abstand2;                              // Abstandschritte
  }else{
   // Any ausgabe other than 2 takes this branch, including 3 from ausgeben; the int schnittigkeit
   // becomes a double multiplier, so 2 doubles every area shown.
   faktor=data.schnittigkeit;                         // umgerechnete Buegelschnittigkeit
   n_zeilen=Math.min(z_hoehe.length-1,data.max_tab3_zeilen);
   start_ab=data.start_abstand3;
   s_ab=data.s_abstand3;
  }

  
  //Bildbox
  platz_x=Math.min(18.0-ort_x,breite);                     // Banenbreite in Bildschirmzeilen
  platz_y=hoehe;
  bildx=platz_x;                                           // Bild in Bildschirmzeilen
  bildy=platz_y;


  //Skalierung und Transformation
  scal=Math.min(platz_x/bildx,platz_y/bildy);       
  Grafik.transformation_sichern();
  Grafik.trans.setToTranslation(ort_x,ort_y);     // Versetzen unter vorhandenes Layout in Bildschirmzeilen
  Grafik.g2d.transform(Grafik.trans);
  Grafik.trans.setToScale(scal,scal);
  Grafik.g2d.transform(Grafik.trans);


  //Uebersichtsposition
  tab_breite=0;
  for (i=0;i<n_spalten+1;i++){ s_breite[i]=s_breite[i]*scal;
                               tab_breite=tab_breite+s_breite[i];}
  tab_hoehe=0;                 
  for (i=0;i<n_zeilen+1;i++){ z_hoehe[i]=z_hoehe[i]*scal;
                              tab_hoehe=tab_hoehe+z_hoehe[i];}                                                                
                             
  // Text sits at the centre of each cell, half a width across and half a height down.
  fakx=0.5;                                                 // relative Textposition in der Zelle
  faky=0.5; 
                              
  x_anfang=(bildx-tab_breite)*0.5;                          // Tabellenanfang
  x_ende=x_anfang+tab_breite;            

  y_anfang=0;                                           // Tabellenanfang
  y_ende=y_anfang+tab_hoehe;




  //Kopfbox
  xv[0]=x_anfang; yv[0]=y_anfang;
  xv[1]=xv[0];    yv[1]=yv[0]+z_hoehe[0];
  xv[2]=xv[1]+tab_breite; yv[2]=yv[1];
  xv[3]=xv[2];            yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  
  Grafik.set_color(Grafik.farbe_grau_hell);
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen


  //Spaltenbox
  xv[0]=x_anfang; yv[0]=y_anfang+z_hoehe[0];
  xv[1]=xv[0];    yv[1]=yv[0]+tab_hoehe-z_hoehe[0];
  xv[2]=xv[1]+s_breite[0]; yv[2]=yv[1];
  xv[3]=xv[2];             yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen


  //Beschriftung
  Grafik.set_line_type(ltyp0,1.0/scal);
  Grafik.set_font(10,1);
  Grafik.set_color(col1);
  
  xx2=x_anfang; yy2=y_anfang+z_hoehe[0]*faky;   
  for (k=0;k<n_spalten+1;k++){ xx1=xx2+s_breite[k]*fakx;
                               Grafik.text_align(12,1,ueber[k],xx1,yy2,1,1);
                               xx2=xx2+s_breite[k];}

  //Einsetzen der Stababstaende
  yy2=y_anfang+z_hoehe[0];                              
  
  for (i=1;i<n_zeilen+1;i++){
   yy1=yy2+z_hoehe[i]*faky;
   xx2=x_anfang+s_breite[0]*fakx;

   Grafik.set_color(col1);
   // The spacing for row i is start_ab + (i − 1) × s_ab, so row 1 shows the start value: with 0.10
   // and 0.025 the rows read 0.10, 0.125, 0.15, written as 10.0, 12.5 and 15.0 after the factor of
   // 100 for the cm label.
   abst=start_ab-s_ab+i*s_ab;                        // aktueller Abstand
   txt=Mathe.format_double(abst*100.,nk1);
   Grafik.text_align(10,1,txt,xx2,yy1,1,1);

   xx2=x_anfang;

   if(Mathe.mod(i,2)>0){Grafik.set_color(col2);}else{Grafik.set_color(col4);}

   for (k=0;k<n_spalten;k++){ 
    xx2=xx2+s_breite[k];
    xx1=xx2+s_breite[k+1]*fakx;
    // Area per unit length is bar area divided by spacing times the leg factor: a hypothetical
    // 0.503 at 0.15 gives 3.353, and with schnittigkeit 2 gives 6.707. A zero spacing makes the
    // double division give Infinity instead of throwing.
    wert=Stb.liste_dm_as[k]/abst*faktor;
    if(wert>99.999){nk=2;}else{nk=3;}
    txt=Mathe.format_double(wert,nk);
    Grafik.text_align(8,0,txt,xx1,yy1,1,1); 
   }

   yy2=yy2+z_hoehe[i];

  }
  

  //Tabelle
  Grafik.set_color(Grafik.farbe_schwarz);
  
  yy1=y_anfang; Grafik.line(x_anfang,yy1,x_ende,yy1);
  for (i=0;i<n_zeilen+1;i++) { yy1=yy1+z_hoehe[i];     
   Grafik.line(x_anfang,yy1,x_ende,yy1);          // horizontale Linien
  }

  xx1=x_anfang; Grafik.line(xx1,y_anfang,xx1,y_ende);
  for (i=0;i<n_spalten+1;i++){ xx1=xx1+s_breite[i];  
   Grafik.line(xx1,y_anfang,xx1,y_ende);          // vertikale Linien
  }

  Grafik.transformation_herstellen();

 } //bild_zeichnen_flaechentafel()

 
 
 //*********************************************************************************
 //*bild_zeichnen_verank(...) zeichnet Bemessungsbild mit Eingabedaten und zugehoerigen Abmessungen
 //*<br>         Eingabe: ort_x,ort_y = Bildursprungskoordinaten in Bildschirmzeilen
 //*<br>                  breite= Breite der Darstellung in Bildschirmzeilen (max <18)
 //*<br>                  hoehe = Hoehe der Darstellung in Bildschirmzeilen (>0)
 //*********************************************************************************
public void bild_zeichnen_verank(double ort_x,double ort_y,double breite,double hoehe)
 {

  //*Vektoren zur Aufnahme von Grafikpunkten
  double[] xv=new double[5];             
  double[] yv=new double[5]; 

  int ltyp0=0;                                             // Linientyp durchgezogen
  int ltyp1=2;                                             // Linientype strichliert 

  double x_anfang,x_ende,y_anfang,y_ende;
  double xx1,yy1,xx2,yy2,platz_x,platz_y,bildx,bildy,scal;

  // txh and ueber are handed to every Grafik.bemassung call in this sketch.
  double txh=0.8;                                          // Hoehe der Zahlen
  double ueber=0.01;                                       // Abstand der Bemassung vom Bauteil
  double bem_ab;
  // Every length below is multiplied by faktor; with 1 all sketch lengths stay in metres
  // unchanged.
  double faktor=1;

  double h_quer,l_schn,l_ansi,l_stab;
  // The transverse bars of the sketch are fixed at 6 mm diameter and 0.15 m spacing, whatever the
  // input.
  double dm_q=0.006*faktor;                                // Querstabdurchmesser 
  double dx_q=0.15*faktor;                                 // Abstand Querstaebe
  // Local diameter in metres hides the static diameter character for the rest of this method:
  // ber_dm of 16 mm becomes 0.016.
  double dm=data.ber_dm*0.001*faktor;                       // Bemessungsdurchmesser
  // Cover is capped at 0.10 m and clear spacing at 0.30 m only for the drawing; the dimension
  // labels below print the uncapped data.ber_cnom and data.ber_stababstand.
  double cnom=Math.min(data.ber_cnom,0.100)*faktor;                   // Betondeckung max. 10cm
  double sab=Math.min(data.ber_stababstand,0.300)*faktor;             // max 30cm
  double dbr=data.ber_dbr1*faktor;
  double lb_eq=data.ber_lb_eq*faktor;
  // A value below 0.0001, such as 0, falls back to the design anchorage length ber_lbd, so the
  // elevation always has a bar length to draw.
  if(lb_eq<0.0001)lb_eq=data.ber_lbd;

  double luecke=0.2*faktor;                                // Luecke Schnitt/Ansicht


  double aab;
              // Side margin at each bar end in the elevation; for dbr 0.064 and dm 0.016 it is 0.1
              // + 0.032 + 0.016 = 0.148.
              aab=0.1*faktor+dbr*0.5+dm;                               // Randbereich fuer Bemassung
              // Section width holds cover, two bars, the clear spacing and 0.05 spare: with sab
              // 0.05 and cnom 0.03 it is 0.05 + 0.03 + 0.032 + 0.05 = 0.162.
              l_schn=sab+cnom+2*dm+0.05*faktor;                    // Breite im Schnitt
              // Section depth is cover plus half the bend diameter plus eight bar diameters: 0.03
              // + 0.032 + 0.128 = 0.19 for the numbers above.
              h_quer=cnom + dbr*0.5 + 8*dm;                     // Querschnittshoehe
              // Elevation length is one margin, the anchorage length and 0.1; with lb_eq 0.5 it is
              // 0.148 + 0.5 + 0.1 = 0.748.
              l_ansi=aab+lb_eq+0.1*faktor ;                        // Gesamtlaenge



 
  //Bildbox
  bildx=dbr+l_schn+luecke+l_ansi   + 0.1*faktor;
  // Drawing size in metres: dbr + section + gap + elevation + 0.1 is 0.064 + 0.162 + 0.2 + 0.748 +
  // 0.1 = 1.274 wide, and 0.19 + 0.1 = 0.29 high.
  bildy=   h_quer                  + 0.1*faktor;               
  platz_x=Math.min(18.0-ort_x,breite);                     // Banenbreite in Bildschirmzeilen
  platz_y=hoehe;
  
  
  // Screen lines per metre, chosen so the sketch fits both ways: with 17.9 by 4 lines of space,
  // min(17.9 / 1.274, 4 / 0.29) = min(14.05, 13.79) = 13.79, so the height governs.
  scal=Math.min(platz_x/bildx,platz_y/bildy)*faktor;       
  // Dimension offset of 0.7 screen lines expressed in metres: 0.7 / 13.79 ≈ 0.051.
  bem_ab=0.7/scal*faktor;                                  // Abstand der Bemassung



  //Skalierung und Transformation
  Grafik.transformation_sichern();
  Grafik.trans.setToTranslation(ort_x,ort_y);     // Versetzen unter vorhandenes Layout in Bildschirmzeilen
  Grafik.g2d.transform(Grafik.trans);
  Grafik.trans.setToScale(scal,scal);
  Grafik.g2d.transform(Grafik.trans);
  // Widths are divided by scal because g2d now carries the scale; a width of 1.8/scal therefore
  // corresponds to 1.8 units before scaling, whatever the sketch size.
  Grafik.set_line_scale(2.0/scal);

  
  //Bauteilschnitt
  Grafik.set_line_type(ltyp0,1.8/scal);
  Grafik.set_color(Grafik.farbe_blau);

  // The section starts two dimension offsets in from the left, leaving room for the vertical cover
  // dimension drawn at x_anfang − bem_ab, and one offset down.
  x_anfang=bem_ab*2.0                                    ; y_anfang=bem_ab;
  x_ende=   bildx - 0.1*faktor                          ; y_ende=y_anfang+h_quer;

  
  // Section outline; only the edges from xv[0] through xv[1] to xv[2] are drawn solid blue, the
  // other two dashed.
  xv[0]=x_anfang; yv[0]=y_anfang;
  xv[1]=x_anfang; yv[1]=y_ende  ;
  xv[2]=xv[1] +l_schn ; yv[2]=yv[1];
  xv[3]=xv[2];          yv[3]=yv[0];
  xv[4]=xv[0];          yv[4]=yv[0];

  
  Grafik.set_color(Grafik.farbe_grau_hell);
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen

  Grafik.set_color(Grafik.farbe_blau);
  Grafik.line(xv[0],yv[0],xv[1],yv[1]);
  Grafik.line(xv[1],yv[1],xv[2],yv[2]);
  Grafik.set_color(Grafik.farbe_schwarz);
  Grafik.set_line_type(ltyp1,0.3/scal);                          // verdeckte Kanten
  Grafik.line(xv[2],yv[2],xv[3],yv[3]);
  Grafik.line(xv[3],yv[3],xv[4],yv[4]);

  
  
  //Bewehrungsbaelge

  
  
  xx2=x_anfang+l_schn;                               // Bezugspunkte rechts
  Grafik.set_line_type(ltyp0,0.3/scal); 
      

// Outline of the transverse bar layer, drawn as a band dm_q thick. For 0 it lies on the inner side
// of the main bar, cnom + dm to cnom + dm + dm_q from y_ende; for 1 it lies between cnom − dm_q
// and cnom from y_ende; any other value draws that band plus a vertical leg down to y_anfang,
// forming an L.
if (data.ber_bew_lage==0){                                   // Oben
 xx1=x_anfang            +cnom; yy1=y_ende-cnom-dm-dm_q; 
 Grafik.line(xx1,yy1,xx2,yy1);                                       // Oberkante

 yy2=y_ende-cnom-dm;                                                 // Unterkante
 Grafik.line(xx1,yy2,xx2,yy2);                                       // Unterkante
 Grafik.line(xx1,yy1,xx1,yy2);
 }
else if (data.ber_bew_lage==1){                              // Unten
   xx1=x_anfang + cnom; yy1=y_ende-cnom+dm_q;
   Grafik.line(xx1,yy1,xx2,yy1);                                    // Oberkante
   
   yy2=y_ende-cnom;                                                 // Unterkante
   Grafik.line(xx1,yy2,xx2,yy2);
   Grafik.line(xx1,yy1,xx1,yy2);
 }
 else                                                        // 2-Lagig
 {
  xx1=x_anfang +cnom; yy1=y_ende-cnom+dm_q;
  Grafik.line(xx1-dm_q,yy1,xx2,yy1);

  yy2=y_ende-cnom;
  Grafik.line(xx1,yy2,xx2,yy2);

  yy1=y_anfang;
  Grafik.line(xx1,yy1,xx1,yy2);

  xx2=xx1-dm_q;
  Grafik.line(xx2,yy1,xx2,yy2+dm_q);

 }

    
 
  //Schnitt durch Bewehrungsstab
  
 double xa=x_anfang+l_schn+luecke;                          // Anfang der Balkenansicht

  Grafik.set_line_type(ltyp0,1/scal); 
  Grafik.set_color(Grafik.farbe_gruen);                     // Farbe Betonstahl
  
  // Centre of the first bar in the section, cnom + dm/2 from both the x_anfang edge and the y_ende
  // edge; the second sits sab + dm further along, leaving exactly sab clear between them.
  xx2=x_anfang+(cnom+dm*0.5); yy2=y_ende-(cnom+dm*0.5);     // Position Mitte unterer Bewehrungsstab!!!
  double rad=dm*0.5;

  Grafik.circle(xx2,yy2,rad,rad,2);
  xx1=xx2+sab+dm;
  Grafik.circle(xx1,yy2,rad,rad,2);


  
  Grafik.set_line_type(ltyp0,0.8/scal);
  Grafik.set_color(Grafik.farbe_schwarz);

  
  // The spacing dimension starts at the far face of the first bar and spans sab, one offset
  // outside the section, labelled with the uncapped input and three decimals.
  xx1=x_anfang+cnom+dm; yy1=y_ende+bem_ab;

  Grafik.bemassung(xx1,yy1,sab,0,1/scal,ueber,txh,data.ber_stababstand,nk3);
  
 //Balkenansicht
 double xe=xa + l_ansi;
                                                                  
 // Elevation outline from xa to xa + l_ansi with the same depth as the section, so both views line
 // up at y_ende.
 xv[0]=xa;                   yv[0]=y_ende;                                   //Betonkontur
 xv[1]=xa + l_ansi;          yv[1]=y_ende;
 xv[2]=xv[1];                yv[2]=yv[1]-h_quer;
 xv[3]=xv[0];                yv[3]=yv[2];
 xv[4]=xv[0];                yv[4]=yv[0];

 Grafik.set_color(Grafik.farbe_grau_hell);
 Grafik.poly_line(1,5,xv,yv); 

 Grafik.set_line_type(ltyp0,1.8/scal);
 Grafik.set_color(Grafik.farbe_blau);

 Grafik.line(xv[0],yv[0],xv[1],yv[1]);
 Grafik.set_color(Grafik.farbe_schwarz);
 Grafik.set_line_type(ltyp1,0.3/scal);                          // verdeckte Kanten
 Grafik.line(xv[1],yv[1],xv[2],yv[2]);
 Grafik.line(xv[2],yv[2],xv[3],yv[3]);
 Grafik.line(xv[3],yv[3],xv[4],yv[4]);


 //Bewehrungsstab
 xx1=xa + aab ;                                // Anfang           
 xx2=xe - aab;                                   // Ende

 l_stab=xx2-xx1;
 
 Grafik.set_line_type(ltyp0,0.3/scal);


 
 // The int cast truncates: 0.452 / 0.15 = 3.01 gives 3, and the loop below draws 4 transverse bars
 // at xx2, xx2 − 0.15, xx2 − 0.30 and xx2 − 0.45.
 int n_quer=(int)(l_stab/dx_q);

 rad=dm_q *0.5;
 double xm,ym;
 
 // Transverse bars sit on the same side of the main bar as the band in the section: for 1 or 2
 // within the cover zone, for 0 on the inner side.
 if (data.ber_bew_lage>0)   // unten od. 2lagig
  {
  ym=y_ende-cnom+rad;
  }
  else                                            // oben
  {
  ym=y_ende-cnom-dm-rad;
 }

 for (int i=0;i<=n_quer;i++){xm=xx2-dx_q*i;        // Mitte der Querstaebe
  Grafik.circle(xm,ym,rad,rad,2);
 }
 

 Grafik.set_line_type(ltyp0,1.0/scal);
 Grafik.set_color(Grafik.farbe_gruen);                     // Farbe Betonstahl


 // These two bar lines leave yy1 at the y_ende side face and yy2 at the inner face; the anchorage
 // branches below build on these values.
 yy1=y_ende-cnom; Grafik.line(xx1,yy1,xx2,yy1);       // Uns. Laengss. oben
 yy2=yy1-dm;        Grafik.line(xx1,yy2,xx2,yy2);       //   "     "      unten

 Grafik.set_line_type(ltyp0,0.8/scal);
 Grafik.set_color(Grafik.farbe_rot);                        // Farbe Belastungspfeil

 // Only ber_belart 1 draws the arrow at angle 0 with type 1; any other value draws type 2 at 180
 // degrees, both at the bar end and half a diameter in from yy1.
 if(data.ber_belart==1)                               // Zugspannung
 {
 Grafik.pfeil(1,xx2,yy1-dm*0.5,1.,0.3,0.,1/scal);
 }
 else
 {
 Grafik.pfeil(2,xx2,yy1-dm*0.5,1.,0.3,180.,1./scal);
 } 

 Grafik.set_line_type(ltyp0,1.0/scal);
 Grafik.set_color(Grafik.farbe_gruen);                     // Farbe Betonstahl

// Anchorage types: 1 is a 90-degree bend, 2 a 120-degree bend, values above 2 the other types, and
// 0 or a negative value a straight bar closed by one end line. The bend centre sits half a bend
// diameter beyond the inner face, and the leg continues 5 × dm past the arc.
if (data.ber_ver_typ==1)                              // Verankerung mit Abbiegung (Bogen 90 Grad)
 {
 rad=dbr*0.5;
 xm=xx1;
 ym=yy2-dbr*0.5;
 Grafik.arc(xm,ym,rad,rad,180,90); 

 rad=dbr*0.5+dm; Grafik.arc(xm,ym,rad,rad,180.0,90.0);

 xx1=xm-dbr*0.5; yy1=ym; yy2=yy1-5*dm; Grafik.line(xx1,yy1,xx1,yy2);
 xx2=xm-dbr*0.5 - dm;              Grafik.line(xx2,yy1,xx2,yy2);
 Grafik.line(xx1,yy2,xx2,yy2);

 // In the section each bent bar shows as a strip from its mid-depth to the end of the leg, one for
 // each of the two bars.
 xx1=x_anfang+cnom; xx2=xx1+dm; yy1=y_ende-cnom-dm*0.5; Grafik.line(xx1,yy1,xx1,yy2);

 Grafik.line(xx2,yy1,xx2,yy2); Grafik.line(xx1,yy2,xx2,yy2);

 xx1=x_anfang+cnom+sab+dm; xx2=xx1+dm; Grafik.line(xx1,yy1,xx1,yy2);
 Grafik.line(xx2,yy1,xx2,yy2); Grafik.line(xx1,yy2,xx2,yy2);


 // Extending the length by dbr/2 + dm makes the length dimension below start at the outer face of
 // the bend rather than at the margin.
 l_stab=l_stab+dbr*0.5+dm;


 }
else if (data.ber_ver_typ==2)                         // Verankerung mit Abbiegung (Bogen 120 Grad)
 {
 rad=dbr*0.5;
 xm=xx1;
 ym=yy2-dbr*0.5;
 Grafik.arc(xm,ym,rad,rad,150,120);

 rad=dbr*0.5+dm; Grafik.arc(xm,ym,rad,rad,150.0,120.0);
 xv[0]=xm-dbr*0.5 - dm;        yv[0]=ym;
 xv[1]=xv[0];           yv[1]=yv[0]-5*dm;
 xv[2]=xv[1]+dm;          yv[2]=yv[1];
 xv[3]=xv[2];                yv[3]=yv[0];

 // The leg is built straight as in the 90-degree case and then turned by 30 degrees about the bend
 // centre, the extra over 90; only four points are rotated, and yv[1] then gives the leg end used
 // for the section strips.
 V2.rotpi(xm,ym,Math.PI/6.,4,xv,yv);                   // Drehung um 30 Grad
 
 Grafik.line(xv[0],yv[0],xv[1],yv[1]);
 Grafik.line(xv[1],yv[1],xv[2],yv[2]);
 Grafik.line(xv[2],yv[2],xv[3],yv[3]);

 xx1=x_anfang + cnom; xx2=xx1+dm; yy1=y_ende-cnom-dm*0.5; yy2=yv[1];
 Grafik.line(xx1,yy1,xx1,yy2);
 Grafik.line(xx2,yy1,xx2,yy2); Grafik.line(xx1,yy2,xx2,yy2);

 xx1=x_anfang+cnom+sab+dm; xx2=xx1+dm; Grafik.line(xx1,yy1,xx1,yy2);
 Grafik.line(xx2,yy1,xx2,yy2); Grafik.line(xx1,yy2,xx2,yy2);

 // Same extension as for the 90-degree bend, so the length dimension again starts at the outer
 // bend face.
 l_stab=l_stab+dbr*0.5+dm;

 }
else if (data.ber_ver_typ>2)                          // weitere Verankerungsarten
 {
 // For types above 2 the elevation end is closed and in the section a strip joins both bars
 // between the y_ende side face and the inner face, from cnom + dm/2 to cnom + 1.5 dm + sab.
 Grafik.line(xx1,yy1,xx1,yy2);
 xx1=x_anfang+cnom+dm*0.5; xx2=xx1+sab+dm;
 yy1=y_ende-cnom;    Grafik.line(xx1,yy1,xx2,yy1);
 yy1=y_ende-cnom-dm; Grafik.line(xx1,yy1,xx2,yy1);
 }
else Grafik.line(xx1,yy1,xx1,yy2);        // gerader Stab

 
 

 //Anordnung Torsionsbuegel bzw. Querstab fuer indirekte Lagerung
 if(data.ber_querstaebe>0)
 {
 // With at least one transverse bar, a smaller bar of 0.6 × dm is drawn 5 × dm in from the bar end
 // on the inner side, with a 5 × dm dimension and a marker text half an offset further out.
 rad=dm*0.5*0.6; //Umlenkstab
 xm=xe-aab-5*dm;
 ym=y_ende-cnom-dm-rad;
 Grafik.circle(xm,ym,rad,rad,2);

  //Bemassung Umlenkstab rund
  yy1=ym-0.5*bem_ab;
  Grafik.set_line_type(ltyp0,0.8/scal);
  Grafik.set_color(Grafik.farbe_schwarz);

  Grafik.bemassung(xm,yy1,5*dm,0,1/scal,ueber,txh,5*dm,nk3);

 //Hinweiszeichen
  yy1=ym-1.1*bem_ab;
  Grafik.text_outline(">=",xm+2.5*dm,yy1,1,0);
 }

 if(data.ber_querstaebe>1)
 {
 //Querstab
 Grafik.set_line_type(ltyp0,1.0/scal);
 Grafik.set_color(Grafik.farbe_gruen);                     // Farbe Betonstahl 

 //Abstand los/umlenken
 double abst=Math.max(5*dm,0.05);
 // Distance to the second transverse bar is 5 × dm bounded to 0.05…0.10: 0.016 gives 0.08, 0.008
 // gives 0.05, 0.025 gives 0.10.
 abst=Math.min(abst,0.10);

 rad=dm*0.5*0.6; //Querstab
 // Placed abst further in from the first one, at the same height.
 xm=xe-aab-5*dm - abst;
 ym=y_ende-cnom-dm-rad;
 Grafik.circle(xm,ym,rad,rad,2);

    //Bemassung
 yy1=ym-0.5*bem_ab;
 Grafik.set_line_type(ltyp0,0.8/scal);
 Grafik.set_color(Grafik.farbe_schwarz);

 Grafik.bemassung(xm,yy1,abst,0,1/scal,ueber,txh,abst,nk3);

  
 }

 
 //Bemassungen


 Grafik.set_line_type(ltyp0,0.8/scal);
 Grafik.set_color(Grafik.farbe_schwarz);


 //cnom bewehrte Seiten
  if (data.ber_ver_typ<3){
   // For types 0, 1 and 2 (and negative types) the cover is dimensioned horizontally above the
   // section, from x_anfang over the capped cover, labelled with the input value.
   xx1=x_anfang; yy1=y_ende+bem_ab;
   Grafik.bemassung(xx1,yy1,cnom,0,1/scal,ueber,txh,data.ber_cnom,nk3);
  }


 //cnom unten im Ansichtsbild
 if ((data.ber_ver_typ<=2)&&(data.ber_ver_typ!=0))xx1=xa+aab-dbr*0.5-dm;
 else
 {
  // Types 0, above 2 and negative get a vertical cover dimension left of the section, and the
  // length dimension starts at the margin; for types 1 and 2 it starts at the outer bend face
  // instead.
  xx1=x_anfang-bem_ab; yy1=y_ende;
  Grafik.bemassung(xx1,yy1,cnom,270,1/scal,ueber,txh,data.ber_cnom,nk3);
  xx1=xa+aab;
 }

 yy1=y_ende+bem_ab;
 // The line length drawn is l_stab, but the label is lb_eq, so the text shows the computed value
 // rather than the sketch length.
 Grafik.bemassung(xx1,yy1,l_stab,0,1/scal,ueber,txh,lb_eq,nk3);

 Grafik.transformation_herstellen();
 } //bild_zeichnen_verank()
 
 
 //*********************************************************************************
 //*bild_zeichnen_lb(...) zeichnet VERANKERUNGSLANGENtabelle
 //*<br>         Eingabe: ort_x,ort_y = Bildursprungskoordinaten in Bildschirmzeilen
 //*<br>                  breite= Breite der Darstellung in Bildschirmzeilen (max = 18)
 //*<br>                  hoehe = Hoehe der Darstellung in Bildschirmzeilen (>0)
 //*********************************************************************************
public void bild_zeichnen_lb(double ort_x,double ort_y,double breite,double hoehe)
 {

  double[] xv=new double[5];             
  double[] yv=new double[5]; 

  // The concrete-name column of 1.65 plus eleven diameter columns of 1.4 give 17.05 screen lines.
  double[] s_breite={1.65,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4};            // Spaltenbreiten Beschriftung
  String ueber[]={"Beton"
           ,dm+"6",dm+"8",dm+"10",dm+"12",dm+"14",dm+"16",dm+"20",dm+"25",dm+"28",dm+"32",dm+"40"}; // Spaltenbeschriftung
  int n_spalten=s_breite.length-1;                         // Anzahl der Spalten
   
  // Rows are 1.35 high because each holds two values, good bond above and poor bond below.
  double[] z_hoehe={1.2,  1.35,1.35,1.35,1.35,1.35,1.35,1.35,1.35   // Zeilenteilung Beschriftung/Bewehrungsanzahl
                    ,1.35,1.35,1.35,1.35,1.35,1.35,1.35,1.35
                    ,1.35,1.35,1.35,1.35,1.35,1.35,1.35,1.35
                    ,1.35};
  // Row count is limited by 24, by the number of concrete grades and, just below, by
  // max_tab4_zeilen.
  int n_zeilen=Math.min(z_hoehe.length-1,Stb.anz_beton);    // Anzahl der zugehoerigen Zeilen
  int ltyp0=0;                                             // Linientyp durchgezogen
  int ltyp1=2;                                             // Linientype strichliert 

  
  double tab_breite,tab_hoehe,x_anfang,x_ende,y_anfang,y_ende,t_abx,t_aby;
  double xx1,yy1,xx2,yy2,wert,platz_x,platz_y,bildx,bildy,scal;
  // All values here are written with three decimals, unlike the area tables.
  int i,k,nk=3;                               // nk immer 3 Stellen !
  String txt;


  // The loop below overwrites the current concrete grade, data.ber_dm and data.ber_vb; they are
  // saved here and restored at the end so later results and pages use the user's own values again.
  int merk_beton=Stb.get_beton();
  double merk_dm=data.ber_dm;
  int merk_vb=data.ber_vb;


  n_zeilen=Math.min(n_zeilen,data.max_tab4_zeilen);
  


  //Bildbox
  platz_x=Math.min(18.0-ort_x,breite);                     // Banenbreite in Bildschirmzeilen
  platz_y=hoehe;
  
  
  bildx=platz_x;                                           // Bild in Bildschirmzeilen
  bildy=platz_y;


  //Skalierung und Transformation
  scal=Math.min(platz_x/bildx,platz_y/bildy);       
  Grafik.transformation_sichern();
  Grafik.trans.setToTranslation(ort_x,ort_y);     // Versetzen unter vorhandenes Layout in Bildschirmzeilen
  Grafik.g2d.transform(Grafik.trans);
  Grafik.trans.setToScale(scal,scal);
  Grafik.g2d.transform(Grafik.trans);


  //Uebersichtsposition
  tab_breite=0;
  for (i=0;i<n_spalten+1;i++){ s_breite[i]=s_breite[i]*scal;
                               tab_breite=tab_breite+s_breite[i];}
  tab_hoehe=0;                 
  for (i=0;i<n_zeilen+1;i++){ z_hoehe[i]=z_hoehe[i]*scal;
                              tab_hoehe=tab_hoehe+z_hoehe[i];}                                                                
                             
  t_abx=0.1*scal;                                           // Abstand zum Text
  t_aby=0.1*scal; 
                              
  x_anfang=(bildx-tab_breite)*0.5;                          // Tabellenanfang
  x_ende=x_anfang+tab_breite;            

  y_anfang=0;                                           // Tabellenanfang
  y_ende=y_anfang+tab_hoehe;




  //Kopfbox
  xv[0]=x_anfang; yv[0]=y_anfang;
  xv[1]=xv[0];    yv[1]=yv[0]+z_hoehe[0];
  xv[2]=xv[1]+tab_breite; yv[2]=yv[1];
  xv[3]=xv[2];            yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  
  Grafik.set_color(Grafik.farbe_grau_hell);
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen


  //Spaltenbox
  xv[0]=x_anfang; yv[0]=y_anfang+z_hoehe[0];
  xv[1]=xv[0];    yv[1]=yv[0]+tab_hoehe-z_hoehe[0];
  xv[2]=xv[1]+s_breite[0]; yv[2]=yv[1];
  xv[3]=xv[2];             yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen


  
  //Beschriftung
  Grafik.set_line_type(ltyp0,1.0/scal);
  Grafik.set_font(10,1);
  Grafik.set_color(col1);
  
  xx2=x_anfang; yy2=y_anfang+z_hoehe[0]*0.5;   
  for (k=0;k<n_spalten+1;k++){ xx1=xx2+s_breite[k]*0.5;
                               Grafik.text_align(12,1,ueber[k],xx1,yy2,1,1);
                               xx2=xx2+s_breite[k];}

  //Einsetzen der Verankerungslaengen
  yy2=y_anfang+z_hoehe[0];                              
  for (i=1;i<n_zeilen+1;i++){
   yy1=yy2+z_hoehe[i]*0.5;
   xx2=x_anfang+s_breite[0]*0.50;

   Grafik.set_color(col1);
   // Selecting grade i − 1 globally is what makes calc_lb work for this row's grade, since calc_lb
   // reads the shared Stb state.
   Stb.set_beton(i-1);
   txt=Stb.get_name_beton_ind(i-1);
   Grafik.text_align(10,1,txt,xx2,yy1,1,1);




   //Zeile fuer guten und schlechten Verbund
   for (int j=1;j<=2;j++){     



    // The two values sit at one third and two thirds of the row: in a 1.35 row that is 0.45 and
    // 0.90 below the top, with the grade name centred at 0.675.
    yy1=yy2+z_hoehe[i]*0.333333333*j;
    xx2=x_anfang;    
    // Bond condition 1 fills the upper value, 2 the lower, in col2 and col4 respectively.
    data.ber_vb=j;  //1= guter Verbund; 2= schlechter Verbund

    if (j==1){Grafik.set_color(col2);}else{Grafik.set_color(col4);} 

    for (k=0;k<n_spalten;k++){ 
     xx2=xx2+s_breite[k];
     xx1=xx2+s_breite[k+1]*0.5;
     // calc_lb takes grade, bond condition and diameter from shared state, so all three must be
     // set before it is called.
     data.ber_dm=Stb.liste_dm[k];
     wert=data.calc_lb();                        // Duchmesser ist aktuell eingestellt
     txt=Mathe.format_double(wert,nk);
     Grafik.text_align(8,0,txt,xx1,yy1,1,1);
    }
   }
   yy2=yy2+z_hoehe[i];
  }
  

  //Tabelle
  Grafik.set_color(Grafik.farbe_schwarz);
  
  yy1=y_anfang; Grafik.line(x_anfang,yy1,x_ende,yy1);
  for (i=0;i<n_zeilen+1;i++) { yy1=yy1+z_hoehe[i];     
   Grafik.line(x_anfang,yy1,x_ende,yy1);          // horizontale Linien
  }

  xx1=x_anfang; Grafik.line(xx1,y_anfang,xx1,y_ende);
  for (i=0;i<n_spalten+1;i++){ xx1=xx1+s_breite[i];  
   Grafik.line(xx1,y_anfang,xx1,y_ende);          // vertikale Linien
  }

  // Restores the saved diameter, bond condition and grade before the transform is restored.
  data.ber_dm=merk_dm;
  data.ber_vb=merk_vb;
  Stb.set_beton(merk_beton);                              // Umsetzen auf aktuellen Beton
  Grafik.transformation_herstellen();

 } //bild_zeichnen_lb()
 
 
 //*********************************************************************************
 //*bild_zeichnen_max_sab(...) zeichnet den lichten Stababstand
 //*<br>         Eingabe: ort_x,ort_y = Bildursprungskoordinaten in Bildschirmzeilen
 //*<br>                  breite= Breite der Darstellung in Bildschirmzeilen (max <18)
 //*<br>                  hoehe = Hoehe der Darstellung in Bildschirmzeilen (>0)
 //*********************************************************************************
public void bild_zeichnen_max_sab(double ort_x,double ort_y,double breite,double hoehe)
 {

  //*Vektoren zur Aufnahme von Grafikpunkten
  double[] xv=new double[5];             
  double[] yv=new double[5]; 

  //*Ltypen fuer die Zeichnung
  int ltyp0=0;                                                 // Linientyp durchgezogen
  int ltyp1=2;                                                 // Linientype strichliert (v. Kanten)



  //*Zeichnungsdaten
  int sanz=2;


  double x_anfang,x_ende,y_anfang,y_ende;
  double xx1,yy1,xx2,yy2,platz_x,platz_y,bildx,bildy,scal;

  platz_x=Math.min(18.0-ort_x,breite);                     // Banenbreite in Bildschirmzeilen
  platz_y=hoehe;

  double txh=0.8;                                          // Hoehe der Zahlen
  double ueber=0.02;                                       // Abstand der Bemassung vom Bauteil
  double bem_ab;
  double faktor=1;

  double h_quer;
  // Diameters are entered in mm and converted to metres here: 20 mm becomes 0.020.
  double dm=data.mxs_dm_l*0.001*faktor;                           // Bemessungsdurchmesser
  double dm_bue=data.mxs_dm_bue*0.001*faktor;                             // Buegeldurchmesser
  // Side covers come in mm and are capped at 0.10 m for the sketch; the cover at the stirrup top
  // is fixed at 30 mm.
  double cnom_r=Math.min(data.mxs_cnom_r*0.001,0.100)*faktor;     // Betondeckung max. 10cm
  double cnom_l=Math.min(data.mxs_cnom_l*0.001,0.100)*faktor;
  double cnom_u=0.030*faktor;                              // Betondeckung unten im Bsp 3cm=Umlenkradius
  double abst,abst_v,aab,achs_ab,bbreite,dbr;
              
  
              // The drawn bar count comes from the calculation and replaces the initial 2; zero or
              // fewer draws no bars.
              sanz=data.calc_max_sanzahl();                // Anzahl der Stabspalten

              bbreite=data.mxs_breite*faktor;              // Breite des Balkens
              dbr=data.mxs_dbr*faktor;                      // Biegerollendurchmesser Buegel
              abst=data.mxs_abst*faktor;                  // aus Rechnung
              abst_v=data.mxs_abst_v*faktor;              //Abstand Balkenkante zur nächsten Stabmitte
              // Centre distance of the bars is the clear spacing from the calculation plus one
              // diameter: 0.025 + 0.020 = 0.045.
              achs_ab=data.mxs_stab_ab_vorh*faktor+dm;                // aus Rechnung   


              aab=0.1*faktor;                              // Randbereich fuer Bemassung
              // Only a strip of three bend diameters is shown, enough for the stirrup corners: dbr
              // 0.04 gives 0.12.
              h_quer=3./1.*dbr*faktor;                     // Querschnittshoehe


  //Bildbox nach Format auslegen (Breite max bildschirm)
  bildy=  h_quer                  + 0.3*faktor;               
  // The box is at least as wide as the beam plus 0.3 and otherwise matches the aspect of the
  // available space, so platz_x/bildx never exceeds platz_y/bildy and the width sets the scale.
  // For 16.9 by 8 lines, dbr 0.04 and a 0.3 beam: bildy 0.42, bildx = max(0.42 × 2.1125, 0.6) =
  // 0.887, scal ≈ 19.05.
  bildx=  bildy * (Math.max(platz_x/platz_y,(bbreite+0.3*faktor)/bildy));
             

  //Skalierung und Transformation
  scal=Math.min(platz_x/bildx,platz_y/bildy)*faktor;       
  // Dimension offset of one screen line expressed in metres.
  bem_ab=1.0/scal*faktor;                                  // Abstand der Bemassung
   Grafik.transformation_sichern();
  Grafik.trans.setToTranslation(ort_x,ort_y);          // Versetzen unter vorhandenes Layout in Bildschirmzeilen
   Grafik.g2d.transform(Grafik.trans);
   Grafik.trans.setToScale(scal,scal);
   Grafik.g2d.transform(Grafik.trans);
   Grafik.set_line_scale(2.0/scal);
  
   Grafik.set_line_type(ltyp0,1.8/scal);                        // durchgezogene Kanten
   Grafik.set_color(Grafik.farbe_blau); 
 
  
  //Bauteilschnitt
  x_anfang=bildx*0.5- bbreite*0.5;                               ; y_anfang=aab;
  x_ende=   x_anfang + bbreite;                        ; y_ende=y_anfang+h_quer;

    
  // Beam section outline; both sides and the y_ende edge are solid blue, the y_anfang edge is
  // dashed.
  xv[0]=x_anfang; yv[0]=y_ende;
  xv[1]=x_anfang; yv[1]=y_anfang  ;         // Linie li
  xv[2]=x_ende ; yv[2]=yv[1];               // Unt. Linie
  xv[3]=xv[2];          yv[3]=yv[0];        // Linie re
  xv[4]=xv[0];          yv[4]=yv[0];

   Grafik.set_color(Grafik.farbe_grau_hell);
   Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen

   Grafik.set_color(Grafik.farbe_blau);
   Grafik.line(xv[0],yv[0],xv[1],yv[1]);
   Grafik.line(xv[2],yv[2],xv[3],yv[3]);  //re
   Grafik.line(xv[3],yv[3],xv[4],yv[4]);  // ob
  
   Grafik.set_color(Grafik.farbe_schwarz);
   Grafik.set_line_type(ltyp1,0.3/scal);                          // verdeckte Kanten
   Grafik.line(xv[1],yv[1],xv[2],yv[2]);                       // unt
  
  
   //Bemassung
   Grafik.set_line_type(ltyp0,0.5/scal); 

   xx1=x_anfang; yy1 = y_ende+bem_ab;
   // The beam width is dimensioned one offset outside the y_ende edge, labelled with the input
   // width.
   Grafik.bemassung(xx1,yy1,bbreite,0,1/scal,ueber,txh,data.mxs_breite,nk3);



  //*Bewehrung

  //*Buegel
  Grafik.set_color(Grafik.farbe_gruen);                      // Farbe Schubbewehrung
  Grafik.set_line_type(ltyp0,0.8/scal);
  
  //*Buegel Linien
  xx1=x_anfang + cnom_l + dm_bue+dbr/2.; yy1=y_ende-cnom_u;                   //* links oben
  // The straight top of the stirrup runs between the two bend starts, cnom + dm_bue + dbr/2 in
  // from each side, with the outer line at cnom_u and the inner line dm_bue further in.
  xx2=x_anfang + bbreite   - cnom_r  - dm_bue - dbr/2.; yy2=yy1;       //* rechts oben
  Grafik.line(xx1,yy1,xx2,yy2);                                        //* oben
  yy1=yy2 - dm_bue; yy2=yy1;                                           //* rechts unten 
  Grafik.line(xx1,yy1,xx2,yy2);                                        //* unten

                                                                       //* links
  xx1=x_anfang + cnom_l; yy1=y_ende-cnom_u-dm_bue-dbr/2.;              //* senkr. Linie links oben
  // Each stirrup leg is two vertical lines dm_bue apart, from where the bend ends down to
  // y_anfang.
  xx2=xx1;               yy2=y_anfang;                                 //* senkr. Linie links unten 
  Grafik.line(xx1,yy1,xx2,yy2);
  xx1=x_anfang + cnom_l+dm_bue; xx2=xx1;                               //*neue senkr. Linien links oben/unt.                    
  Grafik.line(xx1,yy1,xx2,yy2);
                                                                       //*rechts
  xx1=x_ende - cnom_r; yy1=y_ende-cnom_u-dm_bue-dbr/2.;                //* senkr. Linie rechts oben
  xx2=xx1;             yy2=y_anfang;                                   //* senkr. Linie rechts unten 
  Grafik.line(xx1,yy1,xx2,yy2); 
  xx1=x_ende - cnom_r -dm_bue; xx2=xx1;                                //*neue senkr Linien rechts     
  Grafik.line(xx1,yy1,xx2,yy2);  
                                                                       //* Buegelecken
  xx1=x_anfang + cnom_l + dm_bue+dbr/2.; yy1=y_ende-cnom_u-dm_bue-dbr/2.;     // * Mitte Bueg. links
  // Corner bends share their centre with the straight parts' ends; the inner arc has radius dbr/2
  // and the outer dbr/2 + dm_bue, the left one spanning 180 to 270 degrees and the right one 270
  // to 360.
  double rad=dbr/2.;
  Grafik.arc(xx1,yy1,rad,rad,180,90);
  rad=dbr/2. + dm_bue; Grafik.arc(xx1,yy1,rad,rad,180.0,90.0);

  xx1=x_anfang + bbreite - cnom_r-dm_bue-dbr/2.; yy1=y_ende-cnom_u-dm_bue-dbr/2.; // * Mitte Bueg. rechts
  rad=dbr/2.;
  Grafik.arc(xx1,yy1,rad,rad,270,90);
  rad=dbr/2. + dm_bue; Grafik.arc(xx1,yy1,rad,rad,270.0,90.0);

 
  //* Stabreihe

  xx1=x_anfang + cnom_l + dm_bue+abst;                     // Umlenkungsmittelpunkte links (rs)
  // The first bar starts abst in from the inside of the left leg, and the row touches the inner
  // face of the stirrup top.
  yy1=y_ende-cnom_u-dm_bue-dm/2.;

  rad=dm/2.;
  for (int i=1;i<=sanz;i++){
   
    // The first and last bars are shifted by abst_v towards the y_ende edge; with only one bar
    // that single bar is shifted.
    if (i==1 || i==sanz) yy2=yy1+abst_v; else yy2 = yy1;
   Grafik.circle(xx1,yy2,rad,rad,1);
   xx1=xx1+achs_ab;    
  }


  Grafik.transformation_herstellen();
} //bild_zeichnen_max_sab()


//*********************************************************************************
//*bild_zeichnen_exp_klassen(...) zeichnet den linken Balkenausschnitt
//*<br>         Eingabe: ort_x,ort_y = Bildursprungskoordinaten in Bildschirmzeilen
//*<br>                  breite= Breite der Darstellung in Bildschirmzeilen (max <18)
//*<br>                  hoehe = Hoehe der Darstellung in Bildschirmzeilen (>0)
//*********************************************************************************
public void bild_zeichnen_exp_klassen(double ort_x,double ort_y,double breite,double hoehe)
{

 //*Vektoren zur Aufnahme von Grafikpunkten
 double[] xv=new double[5];             
 double[] yv=new double[5]; 

 //*Ltypen fuer die Zeichnung
 int ltyp0=0;                                                 // Linientyp durchgezogen
 int ltyp1=2;                                                 // Linientype strichliert (v. Kanten)



 //*Zeichnungsdaten
 int sanz=2;


 double x_anfang,x_ende,y_anfang,y_ende;
 double xx1,yy1,platz_x,platz_y,bildx,bildy,scal;

 platz_x=Math.min(18.0-ort_x,breite);                     // Banenbreite in Bildschirmzeilen
 platz_y=hoehe;

 double bem_ab;
 double faktor=1;

 double h_quer;
 // Inner bar diameter and outer bar diameter, both converted from mm to metres.
 double dm=data.exp_dm_i*0.001*faktor;                           // Bemessungsdurchmesser
 double dm_bue=data.exp_dm_a*0.001*faktor;                             // Buegeldurchmesser
 double cnom_u,delta,h_unterst,fak1,fak2;
 if (data.exp_bew_lage==1)                 // keine Stuetze oben lassen
 { 
  // With the outer layer supported, the outer band sits at the full cover exp_cv, the supports
  // reach exactly that depth with straight sides, and they are placed at 2.5 and 6.5 bar spacings
  // from the first bar.
  cnom_u=data.exp_cv*faktor;                                    // Lage der aeusseren Bewehrung
  delta=0.;                                                     // kein Versatz
  h_unterst=cnom_u;
  fak1=2.5;
  fak2=6.5;
 }
 else                                            // erst mal unterstuetzen, da nicht gut darstellbar
 {
  // Otherwise the outer band is moved in by its own diameter so the inner bars sit at exp_cv, and
  // the supports reach the inner layer, tapering by delta on each side.
  cnom_u=data.exp_cv*faktor-dm_bue;                             // Lage der aeusseren Bewehrung
  delta=0.01*faktor;                                                     // Versatz
  h_unterst=cnom_u+dm_bue;
  fak1=2.0;
  fak2=7.0;
}



 double abst,aab,achs_ab,bbreite;

             // The sketch is a fixed 1.0 m strip with ten bars at 0.10 spacing starting 0.05 from
             // the edge, so the bar centres run from 0.05 to 0.95; only the diameters and cover
             // come from the input.
             sanz=10;                                         // Anzahl der Staebe

             bbreite=1.00*faktor;
             abst= 0.05*faktor;
             achs_ab=0.10*faktor;

             aab=0.1*faktor;                              // Randbereich fuer Bemassung
             h_quer=0.20*faktor;                     // Querschnittshoehe


 //Bildbox nach Format auslegen (Breite max bildschirm)
 bildy=  h_quer   + 0.30*faktor;               
 // Same sizing rule as the bar-row sketch; for 16.9 by 5 lines: bildy 0.5, bildx = 0.5 × max(3.38,
 // 2.6) = 1.69, and scal = 10 both ways.
 bildx=  bildy * (Math.max(platz_x/platz_y,(bbreite+0.3*faktor)/bildy));
             

 //Skalierung und Transformation
 scal=Math.min(platz_x/bildx,platz_y/bildy)*faktor;       
 bem_ab=1.0/scal*faktor;
 Grafik.transformation_sichern();
 Grafik.trans.setToTranslation(ort_x,ort_y);          // Versetzen unter vorhandenes Layout in Bildschirmzeilen
 Grafik.g2d.transform(Grafik.trans);
 Grafik.trans.setToScale(scal,scal);
 Grafik.g2d.transform(Grafik.trans);
 Grafik.set_line_scale(2.0/scal);
  
 Grafik.set_line_type(ltyp0,1.8/scal);                        // durchgezogene Kanten
 Grafik.set_color(Grafik.farbe_blau); 
 
  
 //Bauteilschnitt
 x_anfang=bildx*0.5- bbreite*0.5;                               ; y_anfang=aab;
 x_ende=   x_anfang + bbreite;                        ; y_ende=y_anfang+h_quer;

    
 xv[0]=x_anfang; yv[0]=y_ende;
 xv[1]=x_anfang; yv[1]=y_anfang  ;         // Linie li
 xv[2]=x_ende ; yv[2]=yv[1];               // Unt. Linie
 xv[3]=xv[2];          yv[3]=yv[0];        // Linie re
 xv[4]=xv[0];          yv[4]=yv[0];

 Grafik.set_color(Grafik.farbe_grau_hell);
 Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen

 Grafik.set_color(Grafik.farbe_blau);
 // Only the y_ende edge is drawn solid; the other three edges follow dashed.
 Grafik.line(xv[3],yv[3],xv[4],yv[4]);  // ob
  
 Grafik.set_color(Grafik.farbe_schwarz);
 Grafik.set_line_type(ltyp1,0.3/scal);                          // verdeckte Kanten
 Grafik.line(xv[0],yv[0],xv[1],yv[1]);                       // li
 Grafik.line(xv[2],yv[2],xv[3],yv[3]);  //re
 Grafik.line(xv[1],yv[1],xv[2],yv[2]);  // unt
  
 Grafik.set_line_type(ltyp0,0.5/scal); 

 
 
 
 xx1=x_anfang; yy1 = y_ende+bem_ab;

 //Baustab (unten)
 xv[0]=x_anfang; yv[0]=y_ende-cnom_u;
 // The outer layer is drawn as one filled band across the full width, dm_bue thick, starting
 // cnom_u in from y_ende.
 xv[1]=xv[0]+bbreite; yv[1]=yv[0];
 xv[2]=xv[1];         yv[2]=yv[1]-dm_bue;
 xv[3]=xv[0];         yv[3]=yv[2];  // Linie li
 xv[4]=xv[0];         yv[4]=yv[0];  // geschlossen

 Grafik.set_color(Grafik.farbe_gruen);
 Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen

 
 
 //*Stabreihe

 xx1=x_anfang + abst ;               
                                           
 yy1=y_ende-cnom_u-dm_bue-dm/2;                          
  
 double rad=dm/2.;
 
 // The inner bars sit directly against the outer band, their centres dm/2 beyond it.
 for (int i=1;i<=sanz;i++){Grafik.circle(xx1,yy1,rad,rad,1);
                           xx1=xx1+achs_ab;
 }
  
 //*Konsolen
 
 Grafik.set_color(Grafik.farbe_grau_dunkel); 
 
 for(int i=1;i<=2;i++)
 {
           
  double fak;
  if (i==1) fak=fak1;else fak=fak2;

  // Support positions from the first bar: with fak 2.5 the top spans 0.29 to 0.32, between the
  // third and fourth bars; with fak 2.0 and delta 0.01 it spans 0.23 to 0.27, centred under the
  // third bar at 0.25, narrowing to 0.24…0.26 at its far end.
  xv[0]=x_anfang + abst+fak*achs_ab - aab*0.1-delta; yv[0]=y_ende;
  xv[1]=xv[0]+aab*0.3+delta;      yv[1]=yv[0];
  xv[2]=xv[1]-delta;             yv[2]=yv[1]-h_unterst;
  xv[3]=xv[0]+delta;           yv[3]=yv[2];        
  xv[4]=xv[0];         yv[4]=yv[0];

  //verschobene Kontur
  Grafik.poly_line(1,5,xv,yv);            
 }



 Grafik.transformation_herstellen();
} //bild_zeichnen_exp_klassen()


 
 //*********************************************************************************
 //*bild_zeichnen_lagermatten(...) zeichnet MATTENTAFEL
 //*<br>         Eingabe: ort_x,ort_y = Bildursprungskoordinaten in Bildschirmzeilen
 //*<br>                  breite= Breite der Darstellung in Bildschirmzeilen (max = 18)
 //*<br>                  hoehe = Hoehe der Darstellung in Bildschirmzeilen (>0)
 //*********************************************************************************
public void bild_zeichnen_lagermatten(double ort_x,double ort_y,double breite,double hoehe)
 {

  double[] xv=new double[5];             
  double[] yv=new double[5]; 

  // Mat-name column of 1.7 plus up to eleven type columns of 1.4, 17.1 in total.
  double[] s_breite={1.7,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4};            // Spaltenbreiten Beschriftung
  //*Mattentypen
  int n_spalten=Math.min(s_breite.length-1,Stb.anz_mat);     // Anzahl der Spalten

  //Zeilen
  double[] z_hoehe={1.2,  1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4   //Beschriftung Mattentypen
                     };                  // Zeilenhoehe
  // At most eight rows, and the limit is max_tab1_zeilen, the same value that limits the bar-count
  // table; it sets only the grid, since the eight text blocks below are written for rows one to
  // eight in any case.
  int n_zeilen=Math.min(z_hoehe.length-1,data.max_tab1_zeilen);  // Anzahl der zugehoerigen Zeilen

  int ltyp0=0;                                             // Linientyp durchgezogen

  // tx_h1 for values, tx_h2 for row labels, tx_h3 for the mat names in the header.
  int tx_h1=8,tx_h2=8,tx_h3=10;


  
  double tab_breite,tab_hoehe,x_anfang,x_ende,y_anfang,y_ende,t_abx,t_aby;
  double xx1,yy1,xx2,yy2,platz_x,platz_y,bildx,bildy,scal;
  double fak_h;                                        //Abstand der Hoehe von den Zeilen
  
  int i,k;


  


  //Bildbox
  platz_x=Math.min(18.0-ort_x,breite);                     // Banenbreite in Bildschirmzeilen
  platz_y=hoehe;
  
  
  bildx=platz_x;                                           // Bild in Bildschirmzeilen
  bildy=platz_y;


  //Skalierung und Transformation
  scal=Math.min(platz_x/bildx,platz_y/bildy);       
  Grafik.transformation_sichern();
  Grafik.trans.setToTranslation(ort_x,ort_y);     // Versetzen unter vorhandenes Layout in Bildschirmzeilen
  Grafik.g2d.transform(Grafik.trans);
  Grafik.trans.setToScale(scal,scal);
  Grafik.g2d.transform(Grafik.trans);


  //Uebersichtsposition
  tab_breite=0;
  for (i=0;i<n_spalten+1;i++){ s_breite[i]=s_breite[i]*scal;
                               tab_breite=tab_breite+s_breite[i];}
  tab_hoehe=0;                 
  for (i=0;i<n_zeilen+1;i++){ z_hoehe[i]=z_hoehe[i]*scal;
                              tab_hoehe=tab_hoehe+z_hoehe[i];}                                                                
                             
  t_abx=0.1*scal;                                           // Abstand zum Text
  t_aby=0.1*scal; 
                              
  x_anfang=(bildx-tab_breite)*0.5;                          // Tabellenanfang
  x_ende=x_anfang+tab_breite;            

  y_anfang=0;                                           // Tabellenanfang
  y_ende=y_anfang+tab_hoehe;




  //Kopfbox
  xv[0]=x_anfang; yv[0]=y_anfang;
  xv[1]=xv[0];    yv[1]=yv[0]+z_hoehe[0];
  xv[2]=xv[1]+tab_breite; yv[2]=yv[1];
  xv[3]=xv[2];            yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  
  Grafik.set_color(Grafik.farbe_grau_hell);
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen


  //Spaltenbox
  xv[0]=x_anfang; yv[0]=y_anfang+z_hoehe[0];
  xv[1]=xv[0];    yv[1]=yv[0]+tab_hoehe-z_hoehe[0];
  xv[2]=xv[1]+s_breite[0]; yv[2]=yv[1];
  xv[3]=xv[2];             yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen

  
  //Rand
  Grafik.set_line_type(ltyp0,1.0/scal);                     // durchgezogen
  Grafik.set_color(Grafik.farbe_schwarz);


  // Here the grid is drawn before the text, so the labels and values lie on top of the lines.
  yy1=y_anfang; Grafik.line(x_anfang,yy1,x_ende,yy1);
  for (i=0;i<n_zeilen+1;i++) { yy1=yy1+z_hoehe[i];     
   Grafik.line(x_anfang,yy1,x_ende,yy1);          // horizontale Linien
  }

  xx1=x_anfang; Grafik.line(xx1,y_anfang,xx1,y_ende);
  for (i=0;i<n_spalten+1;i++){ xx1=xx1+s_breite[i];  
   Grafik.line(xx1,y_anfang,xx1,y_ende);          // vertikale Linien
  }
  

  //Beschriftung Angaben (Buchstaben)
  double yy3;

  Grafik.set_color(col1);
  // Header names start in the second column; each step moves half a width to the centre and half
  // again to the next edge.
  xx1=x_anfang+s_breite[0];
  yy2=y_anfang+z_hoehe[0]*0.5;   
  for (k=1;k<n_spalten+1;k++){ xx1=xx1+s_breite[k]*0.5;
                               Grafik.text_align(tx_h3,1,Stb.liste_mat[k-1],xx1,yy2,1,1);
                               xx1=xx1+s_breite[k]*0.5;}

  
  //Einsetzen der Querschnittsdaten
  fak_h=0.30;         //Abstand von der zugehoerigen Zeileneinteilung


  
  Grafik.set_color(col1);
  xx2=x_anfang + s_breite[0]*0.50;
  // Each row holds two text lines fak_h of the row height in from its top and bottom edges: in a
  // 1.4 row, 0.42 below the top and 0.42 above the bottom.
  yy2=yy2+z_hoehe[0]*0.5+z_hoehe[1]*fak_h;
  yy3=yy2+z_hoehe[1]*(1.-2*fak_h);
  Grafik.text_align(tx_h2,1,"as",xx2,yy2,1,1);            // as
  Grafik.text_align(tx_h2,1,"(cm²/m)",xx2,yy3,1,1); 

  xx1=x_anfang+s_breite[0];
  for (k=1;k<n_spalten+1;k++){ xx1=xx1+s_breite[k]*0.5;
   // Upper line is the longitudinal value in col2, lower line the transverse value in col4, both
   // with two decimals.
   Grafik.set_color(col2); txt=Mathe.format_double(Stb.liste_mat_as_l[k-1],nk2); // l; 2 Nachkommastellen
   Grafik.text_align(tx_h1,0,txt,xx1,yy2,1,1);    
   Grafik.set_color(col4); txt=Mathe.format_double(Stb.liste_mat_as_q[k-1],nk2); // q; 2 Nachkommastellen
                                                                            // schwarz
   Grafik.text_align(tx_h1,0,txt,xx1,yy3,1,1);                                       
   xx1=xx1+s_breite[k]*0.5;}




  Grafik.set_color(col1);
  // Steps from the lower line of the previous row over its remaining 0.3 and the 0.3 of the next
  // row, landing 0.42 below that row's top.
  yy2=yy3+z_hoehe[1]*fak_h + z_hoehe[2]*fak_h;
  yy3=yy2+z_hoehe[2]*(1.-2*fak_h);
  Grafik.text_align(tx_h2,1,dm+"",xx2,yy2,1,1);                 // dm 
  Grafik.text_align(tx_h2,1,"(mm)",xx2,yy3,1,1);

  xx1=x_anfang + s_breite[0];
  for (k=1;k<n_spalten+1;k++){ xx1=xx1+s_breite[k]*0.5;
   Grafik.set_color(col2); txt=Mathe.format_double(Stb.liste_mat_dm_l[k-1],0); // l; 0 Nachkommastellen
   Grafik.text_align(tx_h1,0,txt,xx1,yy2,1,1);    
   Grafik.set_color(col4); txt=Mathe.format_double(Stb.liste_mat_dm_q[k-1],0); // q; 0 Nachkommastellen
                                                                              //schwarz
   Grafik.text_align(tx_h1,0,txt,xx1,yy3,1,1);                                        
   xx1=xx1+s_breite[k]*0.5;}



  Grafik.set_color(col1);
  yy2=yy3+z_hoehe[2]*fak_h + z_hoehe[3]*fak_h;
  yy3=yy2+z_hoehe[3]*(1.-2*fak_h);
  Grafik.text_align(tx_h2,1,"Abstand",xx2,yy2,1,1);  
  Grafik.text_align(tx_h2,1,"(cm)",xx2,yy3,1,1);

  xx1=x_anfang + s_breite[0];
  for (k=1;k<n_spalten+1;k++){ xx1=xx1+s_breite[k]*0.5;
   // Spacings are stored in metres and multiplied by 100 for the cm label, with one decimal.
   Grafik.set_color(col2); txt=Mathe.format_double(Stb.liste_mat_ab_l[k-1]*100.,nk1);
                                                         // l;Abstand aus Tabelle (m) 1 Nachkommastelle
   Grafik.text_align(tx_h1,0,txt,xx1,yy2,1,1);    
   Grafik.set_color(col4); txt=Mathe.format_double(Stb.liste_mat_ab_q[k-1]*100.,nk1);
                                                         // q;Abstand aus Tabelle (m) 1 Nachkommastelle
                                                         // schwarz
   Grafik.text_align(tx_h1,0,txt,xx1,yy3,1,1);                                        
   xx1=xx1+s_breite[k]*0.5;}



   Grafik.set_color(col1);
  yy2=yy3+z_hoehe[3]*fak_h + z_hoehe[4]*fak_h;
  yy3=yy2+z_hoehe[4]*(1.-2*fak_h);
  Grafik.text_align(tx_h2,1,"Überstand",xx2,yy2,1,1);                // ueberstand
  Grafik.text_align(tx_h2,1,"(cm)",xx2,yy3,1,1);

  xx1=x_anfang + s_breite[0];
  for (k=1;k<n_spalten+1;k++){ xx1=xx1+s_breite[k]*0.5;
   Grafik.set_color(col2);              // l,ueberstand
   txt=Mathe.format_double(Stb.liste_mat_ueb_l[k-1]*100.,nk1); // 1 Nachkommastelle
   Grafik.text_align(tx_h1,0,txt,xx1,yy2,1,1);    
   Grafik.set_color(col4);               // q,ueberstand
   txt=Mathe.format_double(Stb.liste_mat_ueb_q[k-1]*100.,nk1); // 1 Nachkommastelle
   Grafik.text_align(tx_h1,0,txt,xx1,yy3,1,1);                                        
   xx1=xx1+s_breite[k]*0.5;}



   Grafik.set_color(col1);
  yy2=yy3+z_hoehe[4]*fak_h + z_hoehe[5]*fak_h;
  yy3=yy2+z_hoehe[5]*(1.-2*fak_h);
  Grafik.text_align(tx_h2,1,"Randstäbe",xx2,yy2,1,1);  
  Grafik.text_align(tx_h2,1,"Anzahl",xx2,yy3,1,1); 

  xx1=x_anfang + s_breite[0];
  for (k=1;k<n_spalten+1;k++){ xx1=xx1+s_breite[k]*0.5;
   Grafik.set_color(col2); 
   txt=Mathe.format_double(Stb.liste_mat_anz_rs[k-1],0); // l; 0 Nachkommastellen
   Grafik.text_align(tx_h1,0,txt,xx1,yy2,1,1);    
   Grafik.set_color(col4); 
   // The transverse line of this row is always written as 0.
   txt="0";
                                                      // schwarz
   Grafik.text_align(tx_h1,0,txt,xx1,yy3,1,1);                                        
   xx1=xx1+s_breite[k]*0.5;}



   Grafik.set_color(col1);
  yy2=yy3+z_hoehe[5]*fak_h + z_hoehe[6]*fak_h;
  yy3=yy2+z_hoehe[6]*(1.-2*fak_h);
  Grafik.text_align(tx_h2,1,"Randstab"+dm+"",xx2,yy2,1,1);  
  Grafik.text_align(tx_h2,1,"(mm)",xx2,yy3,1,1); 

  xx1=x_anfang + s_breite[0];
  for (k=1;k<n_spalten+1;k++){ xx1=xx1+s_breite[k]*0.5;
   Grafik.set_color(col2); txt=Mathe.format_double(Stb.liste_mat_dm_rs[k-1],0);
                                                         // l; 0 Nachkommastellen
   Grafik.text_align(tx_h1,0,txt,xx1,yy2,1,1);    
   Grafik.set_color(col4); txt="0"; 
                                                      // schwarz
   Grafik.text_align(tx_h1,0,txt,xx1,yy3,1,1);                                        
   xx1=xx1+s_breite[k]*0.5;}






   Grafik.set_color(col1);
  yy2=yy3+z_hoehe[6]*fak_h + z_hoehe[7]*fak_h;
  yy3=yy2+z_hoehe[7]*(1.-2*fak_h);
  Grafik.text_align(tx_h2,1,"G (kg)",xx2,yy2,1,1);  
  Grafik.text_align(tx_h2,1,"G (kg/m²)",xx2,yy3,1,1); 

  xx1=x_anfang + s_breite[0];
  for (k=1;k<n_spalten+1;k++){ xx1=xx1+s_breite[k]*0.5;
   Grafik.set_color(col2); txt=Mathe.format_double(Stb.liste_mat_gew_kg[k-1],nk1);
                                                         // l; 1 Nachkommastellen
   Grafik.text_align(tx_h1,0,txt,xx1,yy2,1,1);    
   Grafik.set_color(col4); txt=Mathe.format_double(Stb.liste_mat_gew_m2[k-1],nk2); //q; 2Nkst.
                                                      // schwarz
   Grafik.text_align(tx_h1,0,txt,xx1,yy3,1,1);                                        
   xx1=xx1+s_breite[k]*0.5;}




   Grafik.set_color(col1);
  yy2=yy3+z_hoehe[7]*fak_h + z_hoehe[8]*fak_h;
  yy3=yy2+z_hoehe[8]*(1.-2*fak_h);
  Grafik.text_align(tx_h2,1,"Längen",xx2,yy2,1,1);
  Grafik.text_align(tx_h2,1,"(m)",xx2,yy3,1,1);

  xx1=x_anfang + s_breite[0];
  for (k=1;k<n_spalten+1;k++){ xx1=xx1+s_breite[k]*0.5;
   Grafik.set_color(col2); txt=Mathe.format_double(Stb.liste_mat_hoehe[k-1],nk2);
                                                         // l; Laengen (m); 2 Nachkommastellen
   Grafik.text_align(tx_h1,0,txt,xx1,yy2,1,1);    
   Grafik.set_color(col4); txt=Mathe.format_double(Stb.liste_mat_breite[k-1],nk2); // q; 2Nkst.
                                                       // schwarz
   Grafik.text_align(tx_h1,0,txt,xx1,yy3,1,1);                                        
   xx1=xx1+s_breite[k]*0.5;}



  Grafik.transformation_herstellen();

 } //bild_zeichnen_lagermatten()
 
 
 
 //*********************************************************************************
 //*bild_zeichnen_mat_l0(...) zeichnet die Tabelle der Uebergreifungslaengen fuer Matten
 //*<br>         Eingabe: ort_x,ort_y = Bildursprungskoordinaten in Bildschirmzeilen
 //*<br>                  breite= Breite der Darstellung in Bildschirmzeilen (max <18)
 //*<br>                  hoehe = Hoehe der Darstellung in Bildschirmzeilen (>0)
 //*********************************************************************************
public void bild_zeichnen_mat_l0(double ort_x,double ort_y,double breite,double hoehe)
 {

  double[] xv=new double[5];             
  double[] yv=new double[5]; 

  // Concrete-name column of 1.65 plus eleven mat columns of 1.4.
  double[] s_breite={1.65,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4,1.4};            // Spaltenbreiten Beschriftung
  int n_spalten=s_breite.length-1;                         // Anzahl der Spalten
   
  double[] z_hoehe={1.2,  1.27,1.27,1.27,1.27,1.27,1.27,1.27,1.27   // Zeilenteilung Beschriftung/Betondeckung
                    ,1.27,1.27,1.27,1.27,1.27,1.27,1.27,1.27
                    ,1.27,1.27,1.27,1.27,1.27,1.27,1.27,1.27
                    ,1.27};
  // Rows are limited by 24, the number of concrete grades and, just below, by mat_max_zeilen; the
  // column count is fixed at eleven, so the Stb mat lists are read at indexes 0 to 10.
  int n_zeilen=Math.min(z_hoehe.length-1,Stb.anz_beton);    // Anzahl der zugehoerigen Zeilen
  int ltyp0=0;                                             // Linientyp durchgezogen

  
  double tab_breite,tab_hoehe,x_anfang,x_ende,y_anfang,y_ende,t_abx,t_aby;
  double xx1,yy1,xx2,yy2,platz_x,platz_y,bildx,bildy,scal;
  
  int i,k;
  String txt;


  int merk_beton=Stb.get_beton();


  n_zeilen=Math.min(n_zeilen,data.mat_max_zeilen);
  


  //Bildbox
  platz_x=Math.min(18.0-ort_x,breite);                     // Banenbreite in Bildschirmzeilen
  platz_y=hoehe;
  
  
  bildx=platz_x;                                           // Bild in Bildschirmzeilen
  bildy=platz_y;


  //Skalierung und Transformation
  scal=Math.min(platz_x/bildx,platz_y/bildy);       
  Grafik.transformation_sichern();
  Grafik.trans.setToTranslation(ort_x,ort_y);     // Versetzen unter vorhandenes Layout in Bildschirmzeilen
  Grafik.g2d.transform(Grafik.trans);
  Grafik.trans.setToScale(scal,scal);
  Grafik.g2d.transform(Grafik.trans);


  //Uebersichtsposition
  tab_breite=0;
  for (i=0;i<n_spalten+1;i++){ s_breite[i]=s_breite[i]*scal;
                               tab_breite=tab_breite+s_breite[i];}
  tab_hoehe=0;                 
  for (i=0;i<n_zeilen+1;i++){ z_hoehe[i]=z_hoehe[i]*scal;
                              tab_hoehe=tab_hoehe+z_hoehe[i];}                                                                
                             
  t_abx=0.1*scal;                                           // Abstand zum Text
  t_aby=0.1*scal; 
                              
  x_anfang=(bildx-tab_breite)*0.5;                          // Tabellenanfang
  x_ende=x_anfang+tab_breite;            

  y_anfang=0;                                           // Tabellenanfang
  y_ende=y_anfang+tab_hoehe;




  //Kopfbox
  xv[0]=x_anfang; yv[0]=y_anfang;
  xv[1]=xv[0];    yv[1]=yv[0]+z_hoehe[0];
  xv[2]=xv[1]+tab_breite; yv[2]=yv[1];
  xv[3]=xv[2];            yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  
  Grafik.set_color(Grafik.farbe_grau_hell);
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen


  //Spaltenbox
  xv[0]=x_anfang; yv[0]=y_anfang+z_hoehe[0];
  xv[1]=xv[0];    yv[1]=yv[0]+tab_hoehe-z_hoehe[0];
  xv[2]=xv[1]+s_breite[0]; yv[2]=yv[1];
  xv[3]=xv[2];             yv[3]=yv[0];
  xv[4]=xv[0];    yv[4]=yv[0];
  
  Grafik.poly_line(1,5,xv,yv);                              // Kasten ausfuellen


  //Beschriftung
  Grafik.set_line_type(ltyp0,1.0/scal);
  Grafik.set_font(10,1);
  Grafik.set_color(col1);
  
  yy2=y_anfang+z_hoehe[0]*0.5;   
  // The first header is the literal concrete label; the mat names fill the other eleven columns.
  xx2=x_anfang+s_breite[0];
  xx1=x_anfang+s_breite[0]*0.5;
  Grafik.text_align(10,1,"Beton",xx1,yy2,1,1);
  for (k=1;k<n_spalten+1;k++){ xx1=xx2+s_breite[k]*0.5;
                               Grafik.text_align(10,1,Stb.liste_mat[k-1],xx1,yy2,1,1);
                               xx2=xx2+s_breite[k];}

  //Einsetzen der Abstandswerte
  yy2=y_anfang+z_hoehe[0];                              
  for (i=1;i<n_zeilen+1;i++){
   yy1=yy2+z_hoehe[i]*0.5;
   xx2=x_anfang+s_breite[0]*0.50;

   Grafik.set_color(col1);
   // Selecting grade i − 1 globally lets the lap calculations below work for this row's grade; the
   // current grade is restored after the table.
   Stb.set_beton(i-1);
   txt=Stb.get_name_beton_ind(i-1);
   Grafik.text_align(10,1,txt,xx2,yy1,1,1);

   //Zeile fuer lang/quer
    for (int j=1;j<=2;j++){     
     // Upper line at one third of the row for the longitudinal direction, lower line at two thirds
     // for the transverse direction.
     yy1=yy2+z_hoehe[i]*0.333333333*j;
     xx2=x_anfang;    

     for (k=0;k<n_spalten;k++){xx2=xx2+s_breite[k];
      xx1=xx2+s_breite[k+1]*0.5;


      double dume,sab,as_vorh,l_ueber;
      int min_n_maschen;  //minimale Anzahl der Maschen
      
      // The longitudinal line uses the longitudinal diameter, area and overhang with the
      // transverse bar spacing; the transverse line swaps all four. Only the transverse line gets
      // a minimum mesh count, the edge-bar count minus one.
      if (j==1){Grafik.set_color(col2); 
                dume=Stb.liste_mat_dm_l[k];
                sab=Stb.liste_mat_ab_q[k];
                as_vorh=Stb.liste_mat_as_l[k];       //Tragrichtung
                l_ueber=Stb.liste_mat_ueb_l[k];
                as_vorh=Stb.liste_mat_as_l[k];
                min_n_maschen=0;
               } 
              else
               {Grafik.set_color(col4);
                dume=Stb.liste_mat_dm_q[k];
                sab=Stb.liste_mat_ab_l[k];
                l_ueber=Stb.liste_mat_ueb_q[k];
                as_vorh=Stb.liste_mat_as_q[k];       //Verteilrichtung
                min_n_maschen=Stb.liste_mat_anz_rs[k]-1;     //ohne Randstab
               }
    
      double wert;
     
      // mat_stoss 0 selects the load-bearing lap with the bond condition; any other value selects
      // the distribution lap.
      if (data.mat_stoss==0) wert=data.calc_mat_l0_trag(data.mat_vb,as_vorh,sab,dume);
      else                    wert=data.calc_mat_l0_vert(sab,l_ueber,dume);
       
      int nk=3;
      if (data.mat_masche==1)                                   //1. (Masche) Faltsche Regel
      {
       // Mesh rule 1: the result is at least the minimum meshes times spacing plus two overhangs,
       // e.g. 3 × 0.15 + 2 × 0.025 = 0.50.
       wert=data.calc_mat_l0_masche(wert,sab,l_ueber);
      if(min_n_maschen>0) wert=Math.max(wert,(min_n_maschen*sab+2*l_ueber));       //l0 ueber Masch. oder min. Randabst.
      }
      else if (data.mat_masche==2)                              //2. pauschale Maschenanzahl
      {
      // Mesh rule 2 yields a whole mesh count, raised to the minimum and written without decimals;
      // any other mat_masche value keeps the length with three decimals.
      wert=data.calc_mat_l0_masche_anz(wert,sab,l_ueber);
      if(min_n_maschen>0) wert=Math.max(wert,min_n_maschen);    //ganze Masch. oder min. Randabst.
      nk=0;
      }
      
      
     
      txt=Mathe.format_double(wert,nk);
      Grafik.text_align(8,0,txt,xx1,yy1,1,1);

     }
    }

   yy2=yy2+z_hoehe[i];

  }
  

  //Tabelle
  Grafik.set_color(Grafik.farbe_schwarz);
  
  yy1=y_anfang; Grafik.line(x_anfang,yy1,x_ende,yy1);
  for (i=0;i<n_zeilen+1;i++) { yy1=yy1+z_hoehe[i];     
   Grafik.line(x_anfang,yy1,x_ende,yy1);          // horizontale Linien
  }

  xx1=x_anfang; Grafik.line(xx1,y_anfang,xx1,y_ende);
  for (i=0;i<n_spalten+1;i++){ xx1=xx1+s_breite[i];  
   Grafik.line(xx1,y_anfang,xx1,y_ende);          // vertikale Linien
  }

  Stb.set_beton(merk_beton);
  Grafik.transformation_herstellen();

 } //bild_zeichnen_mat_l0()
 
 
 
//------------------------------------------------------------------------------+
//   BEDIENUNG                                                                 |
//------------------------------------------------------------------------------+


 //*********************************************************************************
 //*rechnen() uebernimmt die Daten und berechnet die aktuelle Ausgabe
 //*********************************************************************************
 public void rechnen()
 {
  // Reads the panels first so the calculation uses the current inputs; lesen(String) sets lesen to
  // 0 while loading.
  if (lesen==1)get_data();                              // Einlesen der Daten

  
  // Only the anchorage page 4 and the exposure page 7 need data.rechnen; the tables compute their
  // values while drawing.
  if ((ausgabe==4)||(ausgabe==7))
   data.rechnen();                                      // Berechnung nur bei Verankerungs und Expositionsdaten
 }

 
 
 //*********************************************************************************
 //*ausgeben() gibt die aktuelle Ausgabeseite aus
 //*********************************************************************************
 public void ausgeben()
 {

  // Value columns: x_1 at 4.1 and x_2 at 12.1 for the left column, x_3 at 8.1 and x_4 at 16.1 for
  // the right-hand labels and values.
  double x_1=x4;
  double x_2=x12;
  double x_3=x8;
  double x_4=x16;


  Grafik.layout_ausgeben();
   // Resets the line height on every call, overriding the 0.51 set by the constructor.
   Grafik.set_zeilenhoehe(0.49);            // minimale mogliche Buchstabengroesse als Grundlage

  // Variante (Text) dann Variante(Bilder)
  Grafik.set_font(font_h,0);
  
  

  // One branch per page, 1 to 9; any other ausgabe value writes only the layout.
  if (ausgabe==9) 
  {
   //Mattentabelleseite 4
   y1=Grafik.check_y(0);

   Grafik.set_color(col1);
   Grafik.textf(font_h,font_fett,"TABELLE MIT ÜBERGREIFUNGSSTÖSSEN FÜR MATTEN ALS 2-EBENEN-STOSS",x0,y1);

       
   Grafik.set_color(col2);
   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,"Verbundbedingungen:",x0,y1);
   Grafik.set_color(col4);
   // mat_vb is 1-based and indexes the list minus one, while mat_stoss and mat_masche index their
   // lists directly.
   Grafik.text(Box_VB.liste[data.mat_vb-1],x5,y1);
        
   Grafik.set_color(col2);
   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,"Stoßart:",x0,y1);
   Grafik.set_color(col4);
   Grafik.text(Box_mattenstoss_art.liste[data.mat_stoss],x5,y1);
    
   Grafik.set_color(col2);    
   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,"Stoßberechnung:",x0,y1);
   Grafik.set_color(col4);
   Grafik.text(Box_maschenregel.liste[data.mat_masche],x5,y1);
    
   Grafik.set_color(col2);
   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,"Werte oben für Längsrichtung, Werte unten für Querrichtung, Werte in m",x0,y1);
    
    
   //Bild
   y1=Grafik.check_y(1);
   // The drawing starts at the next line and is given 18 by 23 screen lines.
   bild_zeichnen_mat_l0(x0,y1 ,18.,23.);
 
  
  } 
   else if (ausgabe==8)
   {
   //Mattentabelleseite 3
   y1=Grafik.check_y(0);

   Grafik.set_color(col1);
   Grafik.textf(font_h,font_fett,"TABELLE MIT DEN WERTEN DER LAGERMATTEN",x0,y1);

   Grafik.set_color(col2);
   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,
          "Werte oben für die Längsrichtung, Werte unten für die Querrichtung",x0,y1);

   //Bild

   y1=Grafik.check_y(2);
   bild_zeichnen_lagermatten(x0,y1 ,18.,23.);

                     
   
  } 
  else if (ausgabe==5)
  {
   //Lb-Tabellenseite 2
   y1=Grafik.check_y(0);

   Grafik.set_color(col1);
   Grafik.textf(font_h,font_fett,"TABELLE MIT DEM GRUNDMASS DER VERANKERUNGSLÄNGE",x0,y1);
   Grafik.textf(font_h,font_fett,"N O R M",x14,y1);

   Grafik.set_color(col2);
   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,"Guter Verbund oben, schlechter Verbund unten, Längenwerte in m",x0,y1);
   Grafik.textf(font_h,font_art,Stb.get_name_norm(),x14,y1);

   //Bild

   y1=Grafik.check_y(2);
   bild_zeichnen_lb(x0,y1 ,18.,23.);

             
   
  } 
  else if  (ausgabe==1)
   {
   //As-Tabellenseite 2
   y1=Grafik.check_y(0);
   Grafik.set_color(col1);
   Grafik.textf(font_h,font_fett,"TABELLE MIT QUERSCHNITTSWERTEN VON BETONSTABSTAHL",x0,y1);
   Grafik.set_color(col2);
   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,"Stahlquerschnittswerte in cm²  Stabdurchmesser in mm",x0,y1);

   //Bild
                          
   y1=Grafik.check_y(2);
   bild_zeichnen_as(x0,y1 ,18.,23.);
   
   } // ausgabe=1
  else if  (ausgabe==2)
   {
   //Flaechenbewehrung
   //As-Tabellenseite 2
   y1=Grafik.check_y(0);
   Grafik.set_color(col1);
   Grafik.textf(font_h,font_fett,"TABELLE MIT QUERSCHNITTSWERTEN VON FLÄCHENBEWEHRUNG",x0,y1);
   Grafik.set_color(col2);
   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,"Stahlquerschnittswerte in cm²/m  Stababstände in cm",x0,y1);



   //Bild
                          
   y1=Grafik.check_y(2);
   bild_zeichnen_flaechentafel(x0,y1 ,18.,23.);
  } // ausgabe=2
  else if  (ausgabe==3)
   {
   //Buegeltabelle
   y1=Grafik.check_y(0);
   Grafik.set_color(col1);
   Grafik.textf(font_h,font_fett,"TABELLE MIT QUERSCHNITTSWERTEN VON BÜGELBEWEHRUNG",x0,y1);
   Grafik.set_color(col2);
   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,"Stahlquerschnittswerte in cm²/m  Stababstände in cm",x0,y1);


   y1=Grafik.check_y(1);
   Grafik.textf(font_h,font_art,"Schnittigkeit der Bügel",x0,y1);
   Grafik.set_color(col4);
   // The leg count shown here is the same value bild_zeichnen_flaechentafel uses as its
   // multiplier, since ausgabe is 3 and not 2.
   Grafik.text_int(data.schnittigkeit,x5,y1);
   
   //Bild
                                 
   y1=Grafik.check_y(1);
   bild_zeichnen_flaechentafel(x0,y1,18.,23.);
   } // ausgabe=3
   else if  (ausgabe==4)
   {
    //Seitenueberschrift
    Grafik.programmname_ausgeben();

    
    //Seite 1
    y1=Grafik.check_y(0);
    Grafik.set_color(col1);

    Grafik.textf(font_h,font_fett,"M A T E R I A L",x0,y1);
    Grafik.textf(font_h,font_fett,"N O R M",x14,y1);
    
    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Beton",x0,y1);
    Grafik.textf(font_h,font_art,"Betonstahl",x5,y1);
    Grafik.textf(font_h,font_art,Stb.get_name_norm(),x14,y1);
    Grafik.set_color(col4);
    // The stored grade and steel indexes pick the names shown here; lesen restores them from the
    // file.
    Grafik.text(Stb.liste_beton_namen[Stb.stb_ind_beton],   x2,y1);
    Grafik.text(Stb.liste_stahl_namen[Stb.stb_ind_stahl],   x8,y1);


    y1=Grafik.check_y(2);
    Grafik.set_color(col1);
    Grafik.textf(font_h,font_fett,"E I N G A B E W E R T E",x0,y1);


    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Verbundbedingungen",x0,y1);
    Grafik.set_color(col4);
    // ber_vb and ber_belart are 1-based list positions; ber_ver_typ, ber_bauteil and ber_bew_lage
    // index their lists directly.
    Grafik.text(Box_VB.liste[data.ber_vb-1],x_1,y1);
    
    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Belastungsart",x0,y1);
    Grafik.set_color(col4);
    Grafik.text(Box_zug_druck.liste[data.ber_belart-1],x_1,y1);
    
    Grafik.set_color(col2);    
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Stoßanteil (%)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_stossanteil,nk1,x_1,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Verankerungsart",x0,y1);
    Grafik.set_color(col4);
    Grafik.text(Box_verankerungstyp.liste[data.ber_ver_typ],x_1,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Durchmesser (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_dm,nk1,x_1,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Bauteilart",x0,y1);
    Grafik.set_color(col4);
    Grafik.text(Box_bauteil.liste[data.ber_bauteil],x_1,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Bewehrungslage",x0,y1);
    Grafik.set_color(col4);
    Grafik.text(Box_bew_lage.liste[data.ber_bew_lage],x_1,y1);


    Grafik.set_color(col2);
    // The argument −6 starts the right-hand column, at x_3 and x_4, after which seven values
    // follow, matching the seven left-hand rows in count.
    y1=Grafik.check_y(-6);
    Grafik.textf(font_h,font_art,"Anzahl Stäbe bei Stabbündel",x_3,y1);
    Grafik.set_color(col4);
    Grafik.text_int(data.ber_anz_staebe,x_4,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Anzahl Querstäbe",x_3,y1);
    Grafik.set_color(col4);
    Grafik.text_int(data.ber_querstaebe,x_4,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Ausnutzungsgrad (erf.As/vorh.As)",x_3,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_erf_vorh_as,nk3,x_4,y1);

 
    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"lichter Stababstand (m)",x_3,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_stababstand,nk3,x_4,y1);


    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"maßgebende kleinste Betondeckung (m)",x_3,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_cnom,nk3,x_4,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Querdruck(+)zug(-) im GZT auf l0 / lb (MN/m²)",x_3,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_querdruck,nk3,x_4,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Vorhandene Querbewehrung (cm²)",x_3,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_ast,nk1,x_4,y1);


    //Bild
    y1=Grafik.check_y(1);
    // The anchorage sketch is given only 4 screen lines of height, which governs its scale.
    bild_zeichnen_verank(x0,y1,18.,4.);



    //Seite 2

    y1=Grafik.check_y(12);
    Grafik.set_color(col1);
    Grafik.textf(font_h,font_fett,"E R G E B N I S S E",x0,y1);

    Grafik.set_color(col2);

    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Bemessungswert der Verbundspannung (MN/m²)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_fbd,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Vergleichsdurchmesser (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_vgdm,nk1,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Grundwert der Verankerungslänge lb_rqd (m)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_lb,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(2);
    Grafik.textf(font_h,font_art,"Beiwert α1 für die Verankerungsart",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_alfa1,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Beiwert α4 für angeschweißte Querstäbe ",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_alfa4,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Ersatzverankerungslänge lb_eq (m)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_lb_eq,nk3,x_2,y1);


    Grafik.set_color(col2);
    y1=Grafik.check_y(2);
    Grafik.textf(font_h,font_art,"Beiwert α2 für die Betondeckung",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_alfa2,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Beiwert α3 für nicht angeschweißte Querbewehrung",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_alfa3,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Beiwert α5 für Querdruck bzw. Querzug",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_alfa5,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Verankerungslänge lb_d (m)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_lbd,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(2);
    Grafik.textf(font_h,font_art,"Beiwert α5 für Querdruck bzw. Querzug",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_alfa5_stoss,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Beiwert α6 für den Stoß",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_alfa6,nk3,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Übergreifungslänge l0 (m)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_l0,nk3,x_2,y1);


    Grafik.set_color(col2);
    y1=Grafik.check_y(2);
    Grafik.textf(font_h,font_art,"Biegerollendurchmesser Haken,Winkelhaken,Schlaufen (m)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_dbr1,nk3,x_2,y1);

  

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Biegerollendurchmesser sonstige Aufbiegungen (m)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.ber_dbr2,nk3,x_2,y1);


    // check_data is called twice, once to test and once to print; a non-empty message is written
    // in the error colour.
    if (data.check_data().isEmpty()!=true)
    {
     Grafik.set_color(col3);
     y1=Grafik.check_y(1);
     Grafik.textf(font_h,font_fett,data.check_data(),x0,y1);
    }
   }// Verankerung

    else if (ausgabe==6)
   {
   //MAX SAB
   //Seitenueberschrift
   Grafik.programmname_ausgeben();


    //Seite 1
    y1=Grafik.check_y(0);
    Grafik.set_color(col1);

    Grafik.textf(font_h,font_fett,"BERECHNUNG DER MAX. ANZAHL STÄBE JE LAGE IM BALKEN",x0,y1);
    Grafik.textf(font_h,font_fett,"N O R M",x14,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,Stb.get_name_norm(),x14,y1);

 
    //Eingabewerte
    y1=Grafik.check_y(2);
    Grafik.set_color(col1);
    Grafik.textf(font_h,font_fett,"E I N G A B E W E R T E",x0,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Durchmesser längs (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.mxs_dm_l,nk1,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Durchmesser Buegel (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.mxs_dm_bue,nk1,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Betondeckung c,nom links (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.mxs_cnom_l,nk1,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Betondeckung c,nom rechts (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.mxs_cnom_r,nk1,x_2,y1);

    
    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Balkenbreite (m)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.mxs_breite,nk3,x_2,y1);

    // The line advance happens before the norm test, so for norms other than 1 and 2 an empty line
    // is left where the grain size would be.
    y1=Grafik.check_y(1);
    if((Stb.stb_norm==2) || (Stb.stb_norm==1)) {
        Grafik.set_color(col2);
        Grafik.textf(font_h,font_art,"Durchmesser Größtkorn (mm)",x0,y1);
        Grafik.set_color(col4);
        Grafik.text_double(data.mxs_korn,nk1,x_2,y1);
        }


   //Bild
    y1=Grafik.check_y(2);
    // Starts at x1, and with 18 as breite the usable width is 18 − 1.1 = 16.9 lines.
    bild_zeichnen_max_sab(x1,y1,18,8);

    //Seite 2
    y1=Grafik.check_y(16);
    Grafik.set_color(col1);
    Grafik.textf(font_h,font_fett,"E R G E B N I S S E",x0,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Biegerollendurchmesser der Bügel (cm)",x0,y1);
    Grafik.set_color(col4);
    // Results are stored in metres and multiplied by 100 for the cm labels.
    Grafik.text_double(data.mxs_dbr*100.,nk1,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Lichter Mindestabstand der Längsstäbe nach Norm (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.mxs_stab_ab*100.,nk1,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Vorhandener lichter Abstand der Längsstäbe (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.mxs_stab_ab_vorh*100.,nk1,x_2,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_fett,"Maximal mögliche Anzahl Stäbe in einer Lage",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_int(data.mxs_max_staebe,x_2,y1);




   } // MAX_sab

    else if (ausgabe==7)
   {
   //Betondeckung
   Exp.init_liste_txt_gesamt();                         // Bezeichnungen Gesamttext

   //Seitenueberschrift
   Grafik.programmname_ausgeben();


    //Seite 1
    y1=Grafik.check_y(0);
    Grafik.set_color(col1);

    Grafik.textf(font_h,font_fett,"BESTIMMUNG VON BETONDECKUNG UND BETONGÜTE",x0,y1);
    Grafik.textf(font_h,font_fett,"N O R M",x14,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,Stb.get_name_norm(),x14,y1);

 
    //Eingabewerte
    y1=Grafik.check_y(2);
    Grafik.set_color(col1);
    Grafik.textf(font_h,font_fett,"E I N G A B E W E R T E",x0,y1);

    Grafik.set_color(col2);
    y1=Grafik.check_y(2);
    Grafik.textf(font_h,font_art,dm+" Längsstab (innere Bewehrung) (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_dm_i,nk1,x_2,y1);


    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,dm+" Querstab (äußere Bewehrung) (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_dm_a,nk1,x_2,y1);


    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Erhöhung(+)/Verminderung(-) des Vorhaltemaßes Δc,dev (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_erh_deltac,nk1,x_2,y1);
    // The justification line appears only when text exists and the change differs from zero by
    // more than 1e-5.
    if(data.exp_begr_deltac.length()>0)
    {
      if (Math.abs(data.exp_erh_deltac)>1e-5)
      {
       Grafik.set_color(col2);
       y1=Grafik.check_y(1);
       Grafik.textf(font_h,font_art,data.exp_begr_deltac,x0,y1);
      }

    }

    Grafik.set_color(col2);
    y1=Grafik.check_y(1);
    Grafik.textf(font_h,font_art,"Erhöhung(+)/Verminderung(-) der Mind.betondeckung c,min (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_erh_cmin,nk1,x_2,y1);
    if(data.exp_begr_cmin.length()>0)
    {
      if (Math.abs(data.exp_erh_cmin)>1e-5)
      {
       Grafik.set_color(col2);
       y1=Grafik.check_y(1);
       Grafik.textf(font_h,font_art,data.exp_begr_cmin,x0,y1);
      }

    }


    y1=Grafik.check_y(1);
    Grafik.set_color(col2);
    Grafik.textf(font_h,font_art,dm+" des Größtkorns (mm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_korn,nk1,x_2,y1);

    //Konsolentyp
   //Bild
    bild_zeichnen_exp_klassen(x1,y1,18,5);

    //Seite 2
    y1=Grafik.check_y(8);
    Grafik.set_color(col1);
    Grafik.textf(font_h,font_fett,"E R G E B N I S S E",x0,y1);



    Grafik.set_color(col1);
    y1=Grafik.check_y(2);
    Grafik.textf(font_h,font_fett,"Expositionsklassen",x0,y1);

    // Counts the classes written, so the fallback below knows whether any class was chosen.
    int iz=0;                                       // Zeile
    // Starts at 1, leaving index 0 for the no-class fallback; a stored value of 0 means that class
    // group is unset.
    for (int i=1;i<data.anz_exp;i++){              // Gehen auf XM usw. mit
     int nr=data.exp[i];

     if (nr>0){ y1=Grafik.check_y(1);
                          iz++;

                          //Bezeichnung Klasse 
                          Grafik.set_color(col2);
                          txt=Exp.get_kuerzel(nr)+": "+Exp.get_txt_gesamt(nr);
                          Grafik.textf(font_h,font_fett,txt,x0,y1);

                          //Festigkeitsklasse
                          if (nr<21)
                          {
                           // Only class numbers below 21 come with a minimum strength class, taken
                           // from exp_beton at the same index.
                           Grafik.set_color(col2);
                           y1=Grafik.check_y(1);
                           Grafik.text("Mindestbetonfestigkeitsklasse",x0,y1);

                           Grafik.set_color(col4);
                           Grafik.text(Stb.get_name_beton_ind(data.exp_beton[i]),x_2,y1);
                          }

                          //Sonderfall bei XM und Verschiebungen
                          Grafik.set_color(col2);
                          // Class numbers 18, 19 and 20 each report a fixed increase of c,min when
                          // exp_xm_erh is above 0.00001.
                          if (nr==18) if (data.exp_xm_erh>0.00001) 
                           { 
                            y1=Grafik.check_y(1);
                            txt="c,min wurde um 5 mm erhöht.";
                            Grafik.text(txt,x0,y1); 
                           }
                          if (nr==19) if (data.exp_xm_erh>0.00001) 
                           { 
                            y1=Grafik.check_y(1);
                            txt="c,min wurde um 10 mm erhöht.";
                            Grafik.text(txt,x0,y1); 


                          }
                          if (nr==20) if (data.exp_xm_erh>0.00001) 
                           { 
                            y1=Grafik.check_y(1);
                            txt="c,min wurde um 15 mm erhöht.";
                            Grafik.text(txt,x0,y1); 
                           }

                          //Hinweiszeilen
                          if(data.exp_hinweis[i][0]>0) {
                                                        // Up to five hint numbers per class; each positive
                                                        // one adds a line from get_hinweis_beton.
                                                        y1=Grafik.check_y(1);
                                                        Grafik.text(data.get_hinweis_beton(data.exp_hinweis[i][0]),x0,y1);
                                                       }
                          if(data.exp_hinweis[i][1]>0) {
                                                        y1=Grafik.check_y(1);
                                                        Grafik.text(data.get_hinweis_beton(data.exp_hinweis[i][1]),x0,y1);
                                                       }

                          if(data.exp_hinweis[i][2]>0) {
                                                        y1=Grafik.check_y(1);
                                                        Grafik.text(data.get_hinweis_beton(data.exp_hinweis[i][2]),x0,y1);
                                                       }
                          if(data.exp_hinweis[i][3]>0) {
                                                        y1=Grafik.check_y(1);
                                                        Grafik.text(data.get_hinweis_beton(data.exp_hinweis[i][3]),x0,y1);
                                                       }
                          if(data.exp_hinweis[i][4]>0) {
                                                        y1=Grafik.check_y(1);
                                                        Grafik.text(data.get_hinweis_beton(data.exp_hinweis[i][4]),x0,y1);
                                                       }


                   }

    }

    // With no class chosen, the texts and strength class stored at index 0 are written instead.
    if (iz<1){
              y1=Grafik.check_y(1);    
              Grafik.set_color(col2);
              //Bezeichnung Klasse ohne gewaehlte Expositionsklasse
              txt=Exp.get_kuerzel(0)+": "+Exp.get_txt_gesamt(0);
              Grafik.textf(font_h,font_fett,txt,x0,y1);
              y1=Grafik.check_y(1);
              Grafik.text(Exp.liste_x0_txt[0],x0,y1);
               
              y1=Grafik.check_y(1);
              Grafik.text("Mindestbetonfestigkeitsklasse",x0,y1);
              Grafik.set_color(col4);
              Grafik.text(Stb.get_name_beton_ind(data.exp_beton[0]),x_2,y1);         



    }


   //Ergebnisse    
    y1=Grafik.check_y(2);
    Grafik.set_color(col2);
    Grafik.textf(font_h,font_art,"Mindestbetondeckung c,min innere Bewehrung (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_cmin_i*100.,nk1,x_2,y1);

    y1=Grafik.check_y(1);
    Grafik.set_color(col2);
    Grafik.textf(font_h,font_art,"Vorhaltemaß Δc,dev innere Bewehrung (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_delta_cdev_i*100.,nk1,x_2,y1);

    y1=Grafik.check_y(1);
    Grafik.set_color(col2);
    Grafik.textf(font_h,font_fett,"Betondeckung c,nom innere Bewehrung (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_cv_i*100.,nk1,x_2,y1);

    y1=Grafik.check_y(2);
    Grafik.set_color(col2);
    Grafik.textf(font_h,font_art,"Mindestbetondeckung c,min äußere Bewehrung (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_cmin_a*100.,nk1,x_2,y1);

    y1=Grafik.check_y(1);
    Grafik.set_color(col2);
    Grafik.textf(font_h,font_art,"Vorhaltemaß Δc,dev äußere Bewehrung (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_delta_cdev_a*100.,nk1,x_2,y1);

    y1=Grafik.check_y(1);
    Grafik.set_color(col2);
    Grafik.textf(font_h,font_fett,"Betondeckung c,nom äußere Bewehrung (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_cv_a*100.,nk1,x_2,y1);


    //Angaben fuer die Ausfuehrung
    Grafik.neue_seite(5);
    // The support note matches the sketch: exp_bew_lage 1 means the outer layer is supported, any
    // other value the inner one.
    y1=Grafik.check_y(2);
    Grafik.set_color(col1);
    Grafik.textf(font_h,font_fett,"Angaben für die Ausführungszeichnung",x0,y1);

    y1=Grafik.check_y(1);
    Grafik.set_color(col2);
    if (data.exp_bew_lage==1)
     Grafik.textf(font_h,font_fett,"Unterstützung der äußeren Bewehrungslage",x0,y1);
    else
     Grafik.textf(font_h,font_fett,"Unterstützung der inneren Bewehrungslage",x0,y1);

    y1=Grafik.check_y(1);
    Grafik.set_color(col2);
    Grafik.textf(font_h,font_fett,"Vorhaltemaß Δc,dev (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_delta_cdev*100.,nk1,x_2,y1);

    y1=Grafik.check_y(1);
    Grafik.set_color(col2);
    Grafik.textf(font_h,font_fett,"Verlegemaß c,v (cm)",x0,y1);
    Grafik.set_color(col4);
    Grafik.text_double(data.exp_cv*100.,nk1,x_2,y1);

   } // Betondeckung

  } // Methode Ausgabe


 //*********************************************************************************
 //*speichern(datei) speichert Daten in datei
 //*********************************************************************************
public void speichern(String datei)
 {
   // Writes the current inputs as a header line, the login and project blocks, then one %key% text
   // followed by one value per item, closed by the end marker.
   File_writer fw=new File_writer();

   // Pulls the panel values first, so the file holds what is on screen rather than the last
   // computed state.
   get_data();
 
   
   // If the file cannot be opened nothing is written and the call returns silently.
   if (fw.file_open(datei)==false) return; // Oeffnen mit Speicherverzeichnis
  
   // lesen reads this first text and skips it without checking it.
   fw.write_text("Stahlbeton Konstruktion");
    
   login.speichern(fw);
   pro.speichern(fw);
   
   fw.write_text("%Berechnungsnorm%");        
   // Norm, concrete and steel indexes are static Stb state and are saved alongside the
   // Konstruktion fields.
   fw.write_int(Stb.stb_norm);
    
   fw.write_text("%Beton%");                  //*Verbundtabelle
   fw.write_int(Stb.stb_ind_beton);
   
   fw.write_text("%Betonstahl%");             
   fw.write_int(Stb.stb_ind_stahl);

   fw.write_text("%Stababstand2%");
   // Most doubles are written with three decimals; the lap percentage and one grain size with one,
   // the h1 values with four.
   fw.write_double(nk3,data.s_abstand2);

   fw.write_text("%Stababstand3%");
   fw.write_double(nk3,data.s_abstand3);

   fw.write_text("%Startabstand2%");
   fw.write_double(nk3,data.start_abstand2);

   fw.write_text("%Startabstand3%");
   fw.write_double(nk3,data.start_abstand3);

   fw.write_text("%Schnittigkeit%");
   fw.write_int(data.schnittigkeit);

   fw.write_text("%Max_Tabellenzeilen_1%");
   fw.write_int(data.max_tab1_zeilen);

   fw.write_text("%Max_Tabellenzeilen_2%");
   fw.write_int(data.max_tab2_zeilen);

   fw.write_text("%Max_Tabellenzeilen_3%");
   fw.write_int(data.max_tab3_zeilen);

   fw.write_text("%Max_Tabellenzeilen_4%");
   fw.write_int(data.max_tab4_zeilen);

   fw.write_text("%Stababstand_licht%");        //*Berechnungsdaten 1-Stab
   fw.write_double(nk3,data.ber_stababstand);

   fw.write_text("%Durchmesser%");
   fw.write_double(nk3,data.ber_dm);

   fw.write_text("%Anzahl_Staebe%");
   fw.write_int(data.ber_anz_staebe);

   
   fw.write_text("%Verbundbereich%");
   fw.write_int(data.ber_vb);
   
   fw.write_text("%Anzahl_Querstaebe%");
   fw.write_int(data.ber_querstaebe);
   
   fw.write_text("%Belastungsart%");
   fw.write_int(data.ber_belart);

   fw.write_text("%Bauteilart%");
   fw.write_int(data.ber_bauteil);

   fw.write_text("%Bewehrungslage_1%");
   fw.write_int(data.ber_bew_lage);


   fw.write_text("%Stossanteil%");
   fw.write_double(nk1,data.ber_stossanteil);

   fw.write_text("%erf_vorh_as%");
   fw.write_double(nk3,data.ber_erf_vorh_as);

   fw.write_text("%Querbewehrung_ast%");
   fw.write_double(nk3,data.ber_ast);

   fw.write_text("%Durchmesser_längs%");          //*Max Anzahl Staebe im Balken
   fw.write_double(nk3,data.mxs_dm_l);

   fw.write_text("%Durchmesser_Buegel%");
   fw.write_double(nk3,data.mxs_dm_bue);


   fw.write_text("%cnom_links%");
   fw.write_double(nk3,data.mxs_cnom_l);

   fw.write_text("%cnom_rechts%");
   fw.write_double(nk3,data.mxs_cnom_r);

   fw.write_text("%Balkenbreite%");
   fw.write_double(nk3,data.mxs_breite);

   fw.write_text("%Stablage%");
   fw.write_int(data.mxs_lage);

   fw.write_text("%Durchmesser_Groesstkorn_1%");
   fw.write_double(nk1,data.mxs_korn);


   fw.write_text("%Klasse_XC%");                 //*Betondeckung
   // Positions 1 to 7 of data.exp hold the seven class groups; index 0 is not saved.
   fw.write_int(data.exp[1]);

   fw.write_text("%Klasse_XD%");
   fw.write_int(data.exp[2]);

   fw.write_text("%Klasse_XS%");
   fw.write_int(data.exp[3]);

   fw.write_text("%Klasse_XF%");
   fw.write_int(data.exp[4]);

   fw.write_text("%Klasse_XA%");
   fw.write_int(data.exp[5]);

   fw.write_text("%Klasse_XM%");
   fw.write_int(data.exp[6]);

   fw.write_text("%Klasse_W%");
   fw.write_int(data.exp[7]);


   fw.write_text("%Durchmesser_innen%");
   fw.write_double(nk3,data.exp_dm_i);

   fw.write_text("%Durchmesser_aussen%");
   fw.write_double(nk3,data.exp_dm_a);

   fw.write_text("%Erhoehung_deltac%");
   fw.write_double(nk3,data.exp_erh_deltac);

   fw.write_text("%Erhoehung_cmin%");
   fw.write_double(nk3,data.exp_erh_cmin);

   fw.write_text("%Durchmesser_Groesstkorn_2%");
   fw.write_double(nk3,data.exp_korn);

   fw.write_text("%Begruendung_deltac%");
   fw.write_text(data.exp_begr_deltac);

   fw.write_text("%Begruendung_cmin%");
   fw.write_text(data.exp_begr_cmin);

   fw.write_text("%Bewehrungslage_2%");
   fw.write_int(data.exp_bew_lage);



   fw.write_text("%h1_erf_as_1%");                         //*Montagebewehrung bei h<1
   fw.write_double(nk3,data.h1_as_1); 

   fw.write_text("%h1_erf_as_2%");                  
   fw.write_double(nk3,data.h1_as_2); 

   fw.write_text("%h1_dm_1%");
   fw.write_int(data.h1_dm_1);

   fw.write_text("%h1_dm_2%");
   fw.write_int(data.h1_dm_2);

   fw.write_text("%h1_schnitt%");
   fw.write_int(data.h1_schnitt);

   fw.write_text("%h1_schubbereich%");
   fw.write_int(data.h1_sb);

   fw.write_text("%h1_h_gesamt%");
   fw.write_double(nk4,data.h1_h_gesamt);

   fw.write_text("%h1_alfa%");
   fw.write_double(nk4,data.h1_alfa);

   fw.write_text("%h1_stegbreite%");
   fw.write_double(nk4,data.h1_sbreite);


   fw.write_text("%mat_stoss%");                  //*Matten
   fw.write_int(data.mat_stoss);

   fw.write_text("%mat_masche%");                  
   fw.write_int(data.mat_masche);

   fw.write_text("%mat_vb%");                  
   fw.write_int(data.mat_vb);

   fw.write_text("%mat_max_zeilen%");                  
   fw.write_int(data.mat_max_zeilen);

  


  // lesen loops until it reads this marker, so it must stay the last token written.
  fw.write_text("%DATEIENDE%");
  fw.file_close();





 } //speichern()


 //*********************************************************************************
 //*lesen(datei) liest Daten aus datei
 //*********************************************************************************
public void lesen(String datei)
 {
  // Restores the fields written by speichern; keys may come in any order, unknown keys are
  // ignored, and a missing key leaves its field unchanged.
  String txt="";
  File_reader fr=new File_reader();
  
  
  // If the file cannot be opened the method returns before touching any state, leaving lesen at 1.
  if (fr.file_open(datei)==false) return; // Oeffnen mit Lesen verzeichnis

   
  // Keeps rechnen from pulling the old panel values over the fields while they are being loaded.
  lesen=0;


  // The first text is the header line written by speichern and is not examined.
  txt=fr.read_text();

  // The loop ends when the marker itself has just been read and matched no key.
  while(txt.compareTo("%DATEIENDE%")!=0){

   txt=fr.read_text();

   // Leaves the loop when the reader reports an error, such as reaching the end of a file without
   // the marker.
   if (fr.get_fehler().length()>0) break; // Falls nicht da


   // Every token is offered to the login and project blocks as well, so each handles its own keys.
   login.lesen(fr,txt);
   pro.lesen(fr,txt);


   // Each key reads the value that follows it with the matching type, so the types here must match
   // those speichern writes.
   if (txt.compareTo("%Berechnungsnorm%")==0)  Stb.stb_norm=fr.read_int();
   

   if (txt.compareTo("%Beton%")==0)            Stb.stb_ind_beton=fr.read_int();
   if (txt.compareTo("%Betonstahl%")==0)       Stb.stb_ind_stahl=fr.read_int(); 

   if (txt.compareTo("%Stababstand2%")==0)     data.s_abstand2=fr.read_double();

   if (txt.compareTo("%Stababstand3%")==0)     data.s_abstand3=fr.read_double();

   if (txt.compareTo("%Startabstand2%")==0)    data.start_abstand2=fr.read_double();

   if (txt.compareTo("%Startabstand3%")==0)     data.start_abstand3=fr.read_double();

   if (txt.compareTo("%Schnittigkeit%")==0)     data.schnittigkeit=fr.read_int();
   if (txt.compareTo("%Max_Tabellenzeilen_1%")==0)data.max_tab1_zeilen=fr.read_int();
   if (txt.compareTo("%Max_Tabellenzeilen_2%")==0)data.max_tab2_zeilen=fr.read_int();
   if (txt.compareTo("%Max_Tabellenzeilen_3%")==0)data.max_tab3_zeilen=fr.read_int();
   if (txt.compareTo("%Max_Tabellenzeilen_4%")==0)data.max_tab4_zeilen=fr.read_int();

   if (txt.compareTo("%Stababstand_licht%")==0)data.ber_stababstand=fr.read_double();

   if (txt.compareTo("%Durchmesser%")==0)      data.ber_dm=fr.read_double();

   if (txt.compareTo("%Anzahl_Staebe%")==0)    data.ber_anz_staebe=fr.read_int();
   
   if (txt.compareTo("%Verbundbereich%")==0)   data.ber_vb=fr.read_int();
   if (txt.compareTo("%Anzahl_Querstaebe%")==0)   data.ber_querstaebe=fr.read_int();
   if (txt.compareTo("%Belastungsart%")==0)    data.ber_belart=fr.read_int();
   if (txt.compareTo("%Bauteilart%")==0)       data.ber_bauteil=fr.read_int();
   if (txt.compareTo("%Bewehrungslage_1%")==0)       data.ber_bew_lage=fr.read_int();

   if (txt.compareTo("%Stossanteil%")==0)      data.ber_stossanteil=fr.read_double();
    
   if (txt.compareTo("%erf_vorh_as%")==0)      data.ber_erf_vorh_as=fr.read_double();
    
   if (txt.compareTo("%Querbewehrung_ast%")==0)data.ber_ast=fr.read_double();

    
   if (txt.compareTo("%Durchmesser_längs%")==0)data.mxs_dm_l=fr.read_double();

   if (txt.compareTo("%Durchmesser_Buegel%")==0)data.mxs_dm_bue=fr.read_double();


   if (txt.compareTo("%cnom_links%")==0)       data.mxs_cnom_l=fr.read_double();
   if (txt.compareTo("%cnom_rechts%")==0)      data.mxs_cnom_r=fr.read_double();

   if (txt.compareTo("%Balkenbreite%")==0)     data.mxs_breite=fr.read_double();
   if (txt.compareTo("%Stablage%")==0)         data.mxs_lage=fr.read_int();

   if (txt.compareTo("%Durchmesser_Groesstkorn_1%")==0)    data.mxs_korn=fr.read_double();




   if (txt.compareTo("%Klasse_XC%")==0)        data.exp[1]=fr.read_int();       //Klassen
   if (txt.compareTo("%Klasse_XD%")==0)        data.exp[2]=fr.read_int();
   if (txt.compareTo("%Klasse_XS%")==0)        data.exp[3]=fr.read_int();
   if (txt.compareTo("%Klasse_XF%")==0)        data.exp[4]=fr.read_int();
   if (txt.compareTo("%Klasse_XA%")==0)        data.exp[5]=fr.read_int();
   if (txt.compareTo("%Klasse_XM%")==0)        data.exp[6]=fr.read_int();
   if (txt.compareTo("%Klasse_W%")==0)         data.exp[7]=fr.read_int(); 


   if (txt.compareTo("%Durchmesser_innen%")==0)  data.exp_dm_i=fr.read_double();
   if (txt.compareTo("%Durchmesser_aussen%")==0) data.exp_dm_a=fr.read_double();
   if (txt.compareTo("%Erhoehung_deltac%")==0)   data.exp_erh_deltac=fr.read_double();
   if (txt.compareTo("%Erhoehung_cmin%")==0)     data.exp_erh_cmin=fr.read_double();
   if (txt.compareTo("%Durchmesser_Groesstkorn_2%")==0) data.exp_korn=fr.read_double();
   // The justification texts are read as whole text values, so they may be empty.
   if (txt.compareTo("%Begruendung_deltac%")==0) data.exp_begr_deltac=fr.read_text();
   if (txt.compareTo("%Begruendung_cmin%")==0)   data.exp_begr_cmin=fr.read_text();
                                  

   if (txt.compareTo("%Bewehrungslage_2%")==0)     data.exp_bew_lage=fr.read_int();


   if (txt.compareTo("%h1_erf_as_1%")==0)       data.h1_as_1=fr.read_double();
   if (txt.compareTo("%h1_erf_as_2%")==0)       data.h1_as_2=fr.read_double();
   if (txt.compareTo("%h1_dm_1%")==0)           data.h1_dm_1=fr.read_int();
   if (txt.compareTo("%h1_dm_2%")==0)           data.h1_dm_2=fr.read_int();
   if (txt.compareTo("%h1_schnitt%")==0)        data.h1_schnitt=fr.read_int();
   if (txt.compareTo("%h1_schubbereich%")==0)   data.h1_sb=fr.read_int();
   if (txt.compareTo("%h1_h_gesamt%")==0)       data.h1_h_gesamt=fr.read_double();
   if (txt.compareTo("%h1_alfa%")==0)           data.h1_alfa=fr.read_double();
   if (txt.compareTo("%h1_stegbreite%")==0)     data.h1_sbreite=fr.read_double();


   if (txt.compareTo("%mat_stoss%")==0)         data.mat_stoss=fr.read_int();
   if (txt.compareTo("%mat_masche%")==0)        data.mat_masche=fr.read_int();
   if (txt.compareTo("%mat_vb%")==0)            data.mat_vb=fr.read_int();
   if (txt.compareTo("%mat_max_zeilen%")==0)    data.mat_max_zeilen=fr.read_int();

  }
  
  fr.file_close();

  // Pushes the loaded values into the panels before lesen returns to 1, so the next rechnen reads
  // back the loaded data.
  set_data();
  lesen=1;

 } //lesen()
 

} //Daten
